package app.messaging;

/**
 * One row of message_sends as MessageSendStore reads it, columns in the order of its column list. The intent
 * stays encrypted here; MessageSendStore decrypts and checks it when it turns the row into a record.
 */
public final class MessageSendRow {
    public final String requestId;
    public final String ownerUserId;
    public final String createdAt;
    public final String submitBefore;
    public final String stage;
    // Null unless the stage is a failure.
    public final String failureCode;
    public final byte[] protectedIntent;

    public MessageSendRow(String requestId, String ownerUserId, String createdAt, String submitBefore, String stage, String failureCode, byte[] protectedIntent) {
        this.requestId = requestId;
        this.ownerUserId = ownerUserId;
        this.createdAt = createdAt;
        this.submitBefore = submitBefore;
        this.stage = stage;
        this.failureCode = failureCode;
        this.protectedIntent = protectedIntent;
    }
}
