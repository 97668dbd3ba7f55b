package app.failures;

/**
 * The part is no longer on the server (404). Under the name SignInCardLambda compares an MMS part's download failure with; equal to
 * every other name of the NotFound reason (see app.api.ApiError).
 */
public final class Missing extends app.api.ApiError {
    public static final Missing INSTANCE = new Missing();

    private Missing() {
        super("NotFound");
    }
}
