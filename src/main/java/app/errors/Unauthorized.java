package app.errors;

/**
 * The failure reason app.api.Unauthorized under the name AvatarFetchCoroutine uses; equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class Unauthorized extends app.api.ApiError {
    public static final Unauthorized INSTANCE = new Unauthorized();

    private Unauthorized() {
        super("Unauthorized");
    }
}
