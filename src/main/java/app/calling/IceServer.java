package app.calling;

import java.util.List;
import java.util.Objects;

/**
 * One ICE server of a media session (SimCallClient.parseMediaSession): its STUN or TURN urls and, for
 * TURN, the username and credential (empty for STUN).
 */
public final class IceServer {
    public final String username;
    public final String credential;
    public final List<String> urls;

    public IceServer(String username, String credential, List<String> urls) {
        this.username = username;
        this.credential = credential;
        this.urls = urls;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceServer)) {
            return false;
        }
        IceServer other = (IceServer) obj;
        return username.equals(other.username) && credential.equals(other.credential) && urls.equals(other.urls);
    }

    public final int hashCode() {
        return Objects.hash(username, credential, urls);
    }

    /** The credential stays out of the text, which may reach the log. */
    public final String toString() {
        return "IceServer(urls=" + urls + ", credential=<redacted>)";
    }
}
