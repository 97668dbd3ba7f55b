package failure;

/**
 * A send failure (the phone cannot send messages now) under the name MessageSendStore reads it by; stored as "messaging_unavailable".
 * It is a value of kind MessagingUnavailable (app.api.ApiError), equal to the same reason under its other names.
 */
public final class MessagingUnavailableFailure extends app.api.ApiError {
    public static final MessagingUnavailableFailure INSTANCE = new MessagingUnavailableFailure();

    private MessagingUnavailableFailure() {
        super("MessagingUnavailable");
    }
}
