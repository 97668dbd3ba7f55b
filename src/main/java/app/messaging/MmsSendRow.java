package app.messaging;

/**
 * One row of mms_sends as MmsSendStore reads it, columns in the order of its column list. The intent
 * stays encrypted here; MmsSendStore decrypts and checks it when it turns the row into a record.
 */
public final class MmsSendRow {
    public final String requestId;
    public final String ownerUserId;
    public final String createdAt;
    public final String submitBefore;
    public final String stage;
    // Null unless the stage is a failure.
    public final String failureCode;
    public final byte[] protectedIntent;

    public MmsSendRow(String requestId, String ownerUserId, String createdAt, String submitBefore, String stage, String failureCode, byte[] protectedIntent) {
        this.requestId = requestId;
        this.ownerUserId = ownerUserId;
        this.createdAt = createdAt;
        this.submitBefore = submitBefore;
        this.stage = stage;
        this.failureCode = failureCode;
        this.protectedIntent = protectedIntent;
    }
}
