package app.failures;

/**
 * The session has ended (MmsPartCache's NoSession). Under the name SignInCardLambda compares an MMS part's download failure with; equal to
 * every other name of the Unauthorized reason (see app.api.ApiError).
 */
public final class AuthExpired extends app.api.ApiError {
    public static final AuthExpired INSTANCE = new AuthExpired();

    private AuthExpired() {
        super("Unauthorized");
    }
}
