package app.events.store;

/**
 * A call the server no longer shows (a call_view.updated event after DELETE .../calls/{c}):
 * applyEventBatch removes it from call_history, and checks that its event names the same line.
 */
public final class CallDeletion {
    public final String deviceId;
    public final String callId;

    public CallDeletion(String deviceId, String callId) {
        this.deviceId = deviceId;
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallDeletion)) {
            return false;
        }
        CallDeletion that = (CallDeletion) other;
        return this.deviceId.equals(that.deviceId) && this.callId.equals(that.callId);
    }

    @Override
    public final int hashCode() {
        return this.deviceId.hashCode() * 31 + this.callId.hashCode();
    }

    @Override
    public final String toString() {
        return "CallDeletion(deviceId=" + this.deviceId + ", callId=" + this.callId + ")";
    }
}
