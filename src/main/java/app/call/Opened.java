/*
 * ProtocolResult that carries a protocol name and is compared and hashed by that string alone.
 */
package app.call;

import app.calling.Utils;

public final class Opened implements ProtocolResult {
    public final String protocol;

    public Opened(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Opened)) return false;
        // A null protocol makes equals and hashCode throw NullPointerException.
        return protocol.equals(((Opened) other).protocol);
    }

    @Override
    public int hashCode() {
        return protocol.hashCode();
    }

    @Override
    public String toString() {
        return Utils.concat3("Opened(protocol=", protocol, ")");
    }
}
