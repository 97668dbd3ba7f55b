package app.errors;

/**
 * The failure reason app.api.ServerError under the name AvatarFetchCoroutine uses; equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class SyncDone extends app.api.ApiError {
    public static final SyncDone INSTANCE = new SyncDone();

    private SyncDone() {
        super("SyncDone");
    }
}
