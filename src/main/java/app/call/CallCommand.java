package app.call;

/**
 * What CallController2 hands its CallExecutor once the server has done a call action: the call to
 * connect audio for, the number (the dialled one; null for an answer), and for an answer the lease
 * id that proves this client won it.
 */
public final class CallCommand {
    public final String number;
    public final String callId;
    public final String leaseToken;

    public CallCommand(String number, String callId, String leaseToken) {
        this.number = number;
        this.callId = callId;
        this.leaseToken = leaseToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallCommand)) {
            return false;
        }
        CallCommand other = (CallCommand) obj;
        return java.util.Objects.equals(number, other.number) && java.util.Objects.equals(callId, other.callId)
                && java.util.Objects.equals(leaseToken, other.leaseToken);
    }

    public final int hashCode() {
        return java.util.Objects.hash(number, callId, leaseToken);
    }

    /** The number and the lease stay out of the text, which may reach the log. */
    public final String toString() {
        return "CallCommand(callId=" + callId + ")";
    }
}
