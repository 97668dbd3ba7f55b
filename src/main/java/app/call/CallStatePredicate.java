package app.call;

/**
 * The command that ends a call's job, sent down its channel with why: 2 every call was released
 * (sign-out, CallRegistry.releaseAll), 3 the call is no longer current, 5 a ringing incoming call
 * stopped being current (missed).
 */
public final class CallStatePredicate {
    public final int reason;

    public CallStatePredicate(int reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CallStatePredicate && ((CallStatePredicate) obj).reason == reason);
    }

    public final int hashCode() {
        return reason;
    }

    public final String toString() {
        return "EndCall(reason=" + reason + ")";
    }
}
