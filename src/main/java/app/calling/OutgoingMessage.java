/*
 * Immutable record of one outgoing message request. It holds the target, the text, the part count,
 * the send and delivery states, an optional error code, a revision and its timestamps. Equality,
 * hashing and a string form cover all fifteen fields.
 */
package app.calling;

import java.time.Instant;

public final class OutgoingMessage {
    public final String requestId;
    public final String deviceId;
    public final String destination;
    public final boolean destinationMasked;
    public final String text;
    public final boolean requestDeliveryReport;
    /**
     * partCount is compared by value in equals and enters the hash through Utils.hashCombine.
     */
    public final int partCount;
    public final String state;
    public final String deliveryState;
    /**
     * errorCode and completedAt are the only nullable fields: equals routes them through r9.j_2.a,
     * and hashCode adds 0 for them.
     */
    public final String errorCode;
    public final long revision;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final Instant deadline;
    public final Instant completedAt;

    public OutgoingMessage(String requestId, String deviceId, String destination, boolean destinationMasked, String text, boolean requestDeliveryReport, int partCount, String state, String deliveryState, String errorCode, long revision, Instant createdAt, Instant updatedAt, Instant deadline, Instant completedAt) {
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.destination = destination;
        this.destinationMasked = destinationMasked;
        this.text = text;
        this.requestDeliveryReport = requestDeliveryReport;
        this.partCount = partCount;
        this.state = state;
        this.deliveryState = deliveryState;
        this.errorCode = errorCode;
        this.revision = revision;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deadline = deadline;
        this.completedAt = completedAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingMessage)) {
            return false;
        }
        OutgoingMessage outgoingMessage = (OutgoingMessage) obj;
        // Every other reference field is compared with its own equals, so a null in one of them on
        // this instance throws NullPointerException.
        return this.requestId.equals(outgoingMessage.requestId) && this.deviceId.equals(outgoingMessage.deviceId) && this.destination.equals(outgoingMessage.destination) && this.destinationMasked == outgoingMessage.destinationMasked && this.text.equals(outgoingMessage.text) && this.requestDeliveryReport == outgoingMessage.requestDeliveryReport && this.partCount == outgoingMessage.partCount && this.state.equals(outgoingMessage.state) && this.deliveryState.equals(outgoingMessage.deliveryState) && r9.j_2.a(this.errorCode, outgoingMessage.errorCode) && this.revision == outgoingMessage.revision && this.createdAt.equals(outgoingMessage.createdAt) && this.updatedAt.equals(outgoingMessage.updatedAt) && this.deadline.equals(outgoingMessage.deadline) && r9.j_2.a(this.completedAt, outgoingMessage.completedAt);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes requestId through deliveryState in declaration order, multiplying by 31 at each
        // step. The two booleans and partCount join at their positions in that order.
        int leadingHash = f5.a0_2.e(this.deliveryState, f5.a0_2.e(this.state, Utils.hashCombine(this.partCount, f5.a0_2.b(f5.a0_2.e(this.text, f5.a0_2.b(f5.a0_2.e(this.destination, f5.a0_2.e(this.deviceId, this.requestId.hashCode() * 31, 31), 31), 31, this.destinationMasked), 31), 31, this.requestDeliveryReport), 31), 31), 31);
        String errorCode = this.errorCode;
        // Continues with errorCode (0 when null), the long revision and the three required
        // instants. Reordering any step changes every hash, and a field added to equals must also
        // enter here.
        int trailingHash = f5.a0_2.f(this.deadline, f5.a0_2.f(this.updatedAt, f5.a0_2.f(this.createdAt, f5.a0_2.c(this.revision, (leadingHash + (errorCode == null ? 0 : errorCode.hashCode())) * 31, 31), 31), 31), 31);
        Instant completedAt = this.completedAt;
        return trailingHash + (completedAt != null ? completedAt.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The string holds destination and text exactly as stored, whatever destinationMasked is.
        return "OutgoingMessage(requestId=" + this.requestId + ", deviceId=" + this.deviceId + ", destination=" + this.destination + ", destinationMasked=" + this.destinationMasked + ", text=" + this.text + ", requestDeliveryReport=" + this.requestDeliveryReport + ", partCount=" + this.partCount + ", state=" + this.state + ", deliveryState=" + this.deliveryState + ", errorCode=" + this.errorCode + ", revision=" + this.revision + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", deadline=" + this.deadline + ", completedAt=" + this.completedAt + ")";
    }
}
