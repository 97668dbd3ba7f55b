package app.attachment;

/**
 * Where the home screen's sending of an SMS stands (HomeState.messageSend):
 * the stage and the message shown when it failed. A fresh home screen starts Idle.
 */
public final class SmsSendState {
    public final SendState stage;
    public final String message;

    public SmsSendState(SendState stage, String message) {
        stage.getClass();
        this.stage = stage;
        this.message = message;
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
        return this.stage == that.stage && java.util.Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return this.stage.hashCode() * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        return "SmsSendState(stage=" + this.stage + ", message=" + this.message + ")";
    }
}
