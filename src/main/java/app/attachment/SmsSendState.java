package app.attachment;

/**
 * Where the home screen's sending of an SMS stands (HomeState.messageSend):
 * the stage and the message shown when it failed. A fresh home screen starts Idle.
 */
public final class SmsSendState {
    public final SendState stage;
    public final String message;
    /**
     * The message on its way (OutgoingMessageSender's MessageState): its request, line, number,
     * text and time, shown in its conversation until the server has it; canRetry when the tries
     * ran out on passing errors, so that 重试 may help.
     */
    public final String requestId;
    public final String deviceId;
    public final String destination;
    public final String text;
    public final java.time.Instant createdAt;
    public final boolean canRetry;

    public SmsSendState(SendState stage, String message, String requestId, String deviceId, String destination, String text,
            java.time.Instant createdAt, boolean canRetry) {
        stage.getClass();
        this.stage = stage;
        this.message = message;
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.destination = destination;
        this.text = text;
        this.createdAt = createdAt;
        this.canRetry = canRetry;
    }

    public SmsSendState(SendState stage, String message) {
        this(stage, message, null, null, null, null, null, false);
    }

    /** Nothing being sent. */
    public SmsSendState() {
        this(SendState.Idle, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsSendState)) {
            return false;
        }
        SmsSendState that = (SmsSendState) other;
        return this.stage == that.stage && java.util.Objects.equals(this.message, that.message)
                && java.util.Objects.equals(this.requestId, that.requestId) && java.util.Objects.equals(this.deviceId, that.deviceId)
                && java.util.Objects.equals(this.destination, that.destination) && java.util.Objects.equals(this.text, that.text)
                && java.util.Objects.equals(this.createdAt, that.createdAt) && this.canRetry == that.canRetry;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.stage, this.message, this.requestId, this.deviceId, this.destination, this.text,
                this.createdAt, this.canRetry);
    }

    @Override
    public String toString() {
        return "SmsSendState(stage=" + this.stage + ", message=" + this.message + ", requestId=" + this.requestId
                + ", deviceId=" + this.deviceId + ", destination=" + this.destination + ", text=" + this.text
                + ", createdAt=" + this.createdAt + ", canRetry=" + this.canRetry + ")";
    }
}
