package app.failures;

/**
 * The download did not get through (a network failure or a time-out; MmsPartCache's TransientError). Under the name SignInCardLambda compares an MMS part's download failure with; equal to
 * every other name of the IoError reason (see app.api.ApiError).
 */
public final class Timeout extends app.api.ApiError {
    public static final Timeout INSTANCE = new Timeout();

    private Timeout() {
        super("IoError");
    }
}
