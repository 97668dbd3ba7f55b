package app.messaging;

import app.calling.MmsPartData;
import java.time.Instant;
import java.util.List;

/**
 * A queued MMS as MmsSendStore returns it: the decrypted intent, its stage and, when failed, why.
 * The intent's fields are repeated here for OutgoingMessageSender, which reads them off the record.
 */
public final class MmsSendRecord {
    public final MmsSendIntent intent;
    public final MmsSendState state;
    // Null unless state is Failed. Typed Object: its type (failures.CallFailure, the send error the
    // store maps failure codes to) is the MMS send layer's and not written yet.
    public final Object failure;

    public final String ownerUserId;
    public final String requestId;
    public final String deviceId;
    public final List<String> recipients;
    // The intent's text goes out as the MMS subject.
    public final String subject;
    public final String priority;
    public final boolean deliveryReport;
    public final boolean readReport;
    public final List<MmsPartData> parts;
    public final Instant createdAt;
    public final Instant expiresAt;

    @SuppressWarnings("unchecked")
    public MmsSendRecord(MmsSendIntent intent, MmsSendState state, Object failure) {
        this.intent = intent;
        this.state = state;
        this.failure = failure;
        this.ownerUserId = intent.ownerUserId;
        this.requestId = intent.requestId;
        this.deviceId = intent.deviceId;
        this.recipients = intent.recipients;
        this.subject = intent.text;
        this.priority = intent.priority;
        this.deliveryReport = intent.deliveryReport;
        this.readReport = intent.readReport;
        this.parts = intent.parts;
        this.createdAt = intent.createdAt;
        this.expiresAt = intent.expiresAt;
    }

    // The repeated fields follow from the intent, so the intent, stage and failure decide equality.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmsSendRecord)) {
            return false;
        }
        MmsSendRecord that = (MmsSendRecord) other;
        return this.intent.equals(that.intent) && this.state == that.state
                && java.util.Objects.equals(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        return (this.intent.hashCode() * 31 + this.state.hashCode()) * 31 + java.util.Objects.hashCode(this.failure);
    }

    @Override
    public final String toString() {
        return "MmsSendRecord(requestId=" + this.requestId + ", state=" + this.state + ", failure=" + this.failure + ")";
    }
}
