package app.errors;

/**
 * The failure reason app.api.NotFound under the name AvatarFetchCoroutine uses; equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class NotFound extends app.api.ApiError {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
        super("NotFound");
    }
}
