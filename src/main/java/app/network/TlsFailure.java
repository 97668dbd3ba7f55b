package app.network;

/**
 * The failure reason app.api.TlsError under the name AppUpdateManager compares with; equal to it
 * (see app.api.ApiError, which folds the names).
 */
public final class TlsFailure extends app.api.ApiError {
    public static final TlsFailure INSTANCE = new TlsFailure();

    private TlsFailure() {
        super("TlsFailure");
    }
}
