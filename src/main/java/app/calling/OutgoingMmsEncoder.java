/*
 * Parses a response body for one call lease, chosen by variant. Variants 0 and 1 pass the bytes,
 * with the stored device, call and lease ids, to client.parseCallLease. Variant 2 and any other
 * value pass them to client.parseMediaSession.
 */
package app.calling;

public final class OutgoingMmsEncoder implements q9.l_2 {
    public final int variant;
    public final SimCallClient client;
    public final String deviceId;
    public final String callId;
    /**
     * Passed through unchanged as the last argument to both parse methods.
     */
    public final String leaseId;

    public OutgoingMmsEncoder(SimCallClient client, String deviceId, String callId, String leaseId, int variant) {
        this.variant = variant;
        this.client = client;
        this.deviceId = deviceId;
        this.callId = callId;
        this.leaseId = leaseId;
    }

    @Override
    public final Object h(Object obj) {
        int variant = this.variant;
        // The cast runs before the switch, so an argument that is not a byte[] throws
        // ClassCastException for every variant. getClass then throws NullPointerException for
        // null.
        byte[] bytes = (byte[]) obj;
        switch (variant) {
            case 0:
                bytes.getClass();
                return this.client.parseCallLease(bytes, this.deviceId, this.callId, this.leaseId);
            case 1:
                bytes.getClass();
                return this.client.parseCallLease(bytes, this.deviceId, this.callId, this.leaseId);
            case 2:
                bytes.getClass();
                return this.client.parseMediaSession(bytes, this.deviceId, this.callId, this.leaseId);
            default:
                bytes.getClass();
                return this.client.parseMediaSession(bytes, this.deviceId, this.callId, this.leaseId);
        }
    }
}
