package failures;

/**
 * A send failure (the phone's outgoing queue is full) under the name MmsSendStore reads it by; stored as "message_queue_full".
 * It is a value of kind MessageQueueFull (app.api.ApiError), equal to the same reason under its other names.
 */
public final class MessageQueueFull extends app.api.ApiError {
    public static final MessageQueueFull INSTANCE = new MessageQueueFull();

    private MessageQueueFull() {
        super("MessageQueueFull");
    }
}
