package failure;

/**
 * A send failure (the phone did not act on the send before its deadline) under the name MessageSendStore reads it by; stored as "action_timed_out".
 * It is a value of kind ActionTimedOut (app.api.ApiError), equal to the same reason under its other names.
 */
public final class ActionTimedOutFailure extends app.api.ApiError {
    public static final ActionTimedOutFailure INSTANCE = new ActionTimedOutFailure();

    private ActionTimedOutFailure() {
        super("ActionTimedOut");
    }
}
