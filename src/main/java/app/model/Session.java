package app.model;

import account.TokenPair;

/**
 * A decoded sign-in or refresh reply: the tokens and the user. AccountApi builds it as
 * account.Session; SessionManager keeps it in memory (only the refresh half and the user are
 * stored, as app.storage.PersistedSession). The other names (app.session2.Session,
 * account.Session) extend this one.
 */
public class Session {
    public final TokenPair tokens;
    public final ConnectionInfo connection;

    public Session(TokenPair tokens, ConnectionInfo connection) {
        this.tokens = tokens;
        this.connection = connection;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Session && tokens.equals(((Session) other).tokens)
                && connection.equals(((Session) other).connection);
    }

    public final int hashCode() {
        return tokens.hashCode() * 31 + connection.hashCode();
    }

    public final String toString() {
        return "Session(tokens=" + tokens + ", user=" + connection + ")";
    }
}
