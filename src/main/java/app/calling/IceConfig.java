package app.calling;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

/**
 * The ICE servers a media session may use and when their credentials expire (the "ice" object of a
 * media session). The media session factory turns it into the peer connection's configuration.
 */
public final class IceConfig {
    public final List<IceServer> servers;
    public final Instant expiresAt;

    public IceConfig(List<IceServer> servers, Instant expiresAt) {
        this.servers = servers;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceConfig)) {
            return false;
        }
        IceConfig other = (IceConfig) obj;
        return servers.equals(other.servers) && expiresAt.equals(other.expiresAt);
    }

    public final int hashCode() {
        return Objects.hash(servers, expiresAt);
    }

    public final String toString() {
        return "IceConfig(servers=" + servers + ", expiresAt=" + expiresAt + ")";
    }
}
