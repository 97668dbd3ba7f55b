/*
 * Holds a signed-out screen state made of an optional message and a busy flag, set from a bit
 * mask, with equals, hashCode and toString built from both values.
 */
package app.call2;

public final class SignedOut
implements ScreenState {
    public final String message;
    public final boolean busy;

    // Bit 1 of the mask drops the message, bit 2 clears the busy flag.
    public SignedOut(String string2, int n) {
        String message = (n & 1) != 0 ? null : string2;
        // Example: mask 0 keeps the message and gives busy true; mask 3 gives a null message and
        // busy false.
        boolean busy = (n & 2) == 0;
        this.message = message;
        this.busy = busy;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignedOut)) {
            return false;
        }
        object = (SignedOut)object;
        if (!r9.j_2.a(this.message, ((SignedOut)object).message)) {
            return false;
        }
        return this.busy == ((SignedOut)object).busy;
    }

    public int hashCode() {
        String string2 = this.message;
        // A null message contributes 0, so a state built with bit 1 set hashes without touching
        // the message.
        int n = string2 == null ? 0 : ((Object)string2).hashCode();
        return n * 31 + Boolean.hashCode(this.busy);
    }

    public String toString() {
        return "SignedOut(message=" + this.message + ", busy=" + this.busy + ')';
    }
}
