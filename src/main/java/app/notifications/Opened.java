/*
 * A ConnectionState for an open connection, carrying the protocol string it opened with. equals
 * and hashCode use that string, so protocol must be non-null.
 */
package app.notifications;

import app.calling.Utils;

public final class Opened implements ConnectionState {
    public final String protocol;

    public Opened(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Opened) && this.protocol.equals(((Opened) obj).protocol));
    }

    @Override
    public final int hashCode() {
        return this.protocol.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.concat3("Opened(protocol=", this.protocol, ")");
    }
}
