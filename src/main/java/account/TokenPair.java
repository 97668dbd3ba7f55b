package account;

import java.time.Instant;

/**
 * The token half of a sign-in or refresh reply (the reply's "session" object). The access token goes
 * into each request's Authorization header until it is 30 s from accessExpiresAt; the refresh token
 * gets a new pair until refreshExpiresAt.
 */
public final class TokenPair {
    public final String accessToken;
    public final String refreshToken;
    public final Instant accessExpiresAt;
    public final Instant refreshExpiresAt;

    public TokenPair(String accessToken, String refreshToken, Instant accessExpiresAt, Instant refreshExpiresAt) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpiresAt = accessExpiresAt;
        this.refreshExpiresAt = refreshExpiresAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenPair)) {
            return false;
        }
        TokenPair pair = (TokenPair) other;
        return accessToken.equals(pair.accessToken) && refreshToken.equals(pair.refreshToken)
                && accessExpiresAt.equals(pair.accessExpiresAt) && refreshExpiresAt.equals(pair.refreshExpiresAt);
    }

    public final int hashCode() {
        return ((accessToken.hashCode() * 31 + refreshToken.hashCode()) * 31 + accessExpiresAt.hashCode()) * 31
                + refreshExpiresAt.hashCode();
    }

    /** The tokens themselves are left out, so a logged pair never carries a credential. */
    public final String toString() {
        return "TokenPair(accessExpiresAt=" + accessExpiresAt + ", refreshExpiresAt=" + refreshExpiresAt + ")";
    }
}
