/*
 * Status-only signal whose kind, as parseMessage produces it, is paired or negotiated. Equality
 * and hashing depend only on kind, and toString wraps it via Utils.concat3.
 */
package app.call;

import app.calling.Utils;

public final class StatusSignal implements SignalPayload {
    public final String kind;

    public StatusSignal(String kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StatusSignal) && this.kind.equals(((StatusSignal) obj).kind);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.concat3("Status(kind=", this.kind, ")");
    }
}
