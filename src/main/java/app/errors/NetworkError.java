package app.errors;

/**
 * The failure reason app.api.IoError under the name AvatarFetchCoroutine uses; equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class NetworkError extends app.api.ApiError {
    public static final NetworkError INSTANCE = new NetworkError();

    private NetworkError() {
        super("NetworkError");
    }
}
