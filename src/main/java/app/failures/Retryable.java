package app.failures;

/**
 * The downloaded file is not what was announced (MmsPartCache's CorruptData). Under the name SignInCardLambda compares an MMS part's download failure with; equal to
 * every other name of the CorruptData reason (see app.api.ApiError).
 */
public final class Retryable extends app.api.ApiError {
    public static final Retryable INSTANCE = new Retryable();

    private Retryable() {
        super("CorruptData");
    }
}
