package app.errors;

/**
 * The failure reason app.api.TlsError under the name AvatarFetchCoroutine uses; equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class TlsError extends app.api.ApiError {
    public static final TlsError INSTANCE = new TlsError();

    private TlsError() {
        super("TlsError");
    }
}
