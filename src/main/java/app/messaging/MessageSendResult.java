package app.messaging;

import java.util.Objects;

/**
 * One pending message send as MessageSendStore decodes it: the intent, its stage, and the failure
 * when the stage is Failed (null while Prepared). Equal by value, so enqueue can tell a repeat of
 * the same intent from a conflicting one.
 */
public final class MessageSendResult {
    public final MessageSendIntent intent;
    public final MessageSendState state;
    public final failure.CachedContact failure;

    public MessageSendResult(MessageSendIntent intent, MessageSendState state, failure.CachedContact failure) {
        intent.getClass();
        state.getClass();
        this.intent = intent;
        this.state = state;
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSendResult)) {
            return false;
        }
        MessageSendResult that = (MessageSendResult) other;
        return this.intent.equals(that.intent) && this.state == that.state && Objects.equals(this.failure, that.failure);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.intent, this.state, this.failure);
    }

    @Override
    public String toString() {
        return "MessageSendResult(intent=" + this.intent + ", state=" + this.state + ", failure=" + this.failure + ")";
    }
}
