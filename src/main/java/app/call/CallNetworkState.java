/*
 * Immutable record of whether the network is monitored, whether it is available, and its epoch
 * value. copy returns a new state with availability and epoch replaced and monitoring carried
 * over.
 */
package app.call;

public final class CallNetworkState {
    public final boolean monitoring;
    public final boolean available;
    public final long epoch;

    /**
     * Only bit 4 is read: when set, epoch is 0, otherwise the given epoch. monitoring and available
     * always start false.
     */
    public CallNetworkState(long epoch, int mask) {
        this((mask & 4) != 0 ? 0L : epoch, false, false);
    }

    /**
     * Keeps monitoring, and sets available and epoch.
     */
    public static CallNetworkState copy(CallNetworkState callNetworkState, boolean available, long epoch) {
        // monitoring is read before the null check, so a null state throws NullPointerException on
        // this read.
        boolean monitoring = callNetworkState.monitoring;
        callNetworkState.getClass();
        return new CallNetworkState(epoch, monitoring, available);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallNetworkState)) {
            return false;
        }
        CallNetworkState callNetworkState = (CallNetworkState) obj;
        // All three fields count, so two states with equal flags but different epochs are unequal.
        return this.monitoring == callNetworkState.monitoring && this.available == callNetworkState.available && this.epoch == callNetworkState.epoch;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.epoch) + f5.a0_2.b(Boolean.hashCode(this.monitoring) * 31, 31, this.available);
    }

    @Override
    public final String toString() {
        return "CallNetworkState(monitoring=" + this.monitoring + ", available=" + this.available + ", epoch=" + this.epoch + ")";
    }

    /**
     * Parameters run epoch, monitoring, available, unlike the field order; both the mask
     * constructor and copy pass epoch first.
     */
    public CallNetworkState(long epoch, boolean monitoring, boolean available) {
        this.monitoring = monitoring;
        this.available = available;
        this.epoch = epoch;
    }
}
