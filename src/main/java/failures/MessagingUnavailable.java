package failures;

/**
 * A send failure (the phone cannot send messages now) under the name MmsSendStore reads it by; stored as "messaging_unavailable".
 * It is a value of kind MessagingUnavailable (app.api.ApiError), equal to the same reason under its other names.
 */
public final class MessagingUnavailable extends app.api.ApiError {
    public static final MessagingUnavailable INSTANCE = new MessagingUnavailable();

    private MessagingUnavailable() {
        super("MessagingUnavailable");
    }
}
