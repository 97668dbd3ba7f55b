package failure;

/**
 * A send failure (the phone's outgoing queue is full) under the name MessageSendStore reads it by; stored as "message_queue_full".
 * It is a value of kind MessageQueueFull (app.api.ApiError), equal to the same reason under its other names.
 */
public final class MessageQueueFullFailure extends app.api.ApiError {
    public static final MessageQueueFullFailure INSTANCE = new MessageQueueFullFailure();

    private MessageQueueFullFailure() {
        super("MessageQueueFull");
    }
}
