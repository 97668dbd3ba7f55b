package core;

/**
 * The failure reason app.api.NotFound under the name MediaDownloader uses (for a 404); equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class ToggleContinuation extends app.api.ApiError {
    public static final ToggleContinuation INSTANCE = new ToggleContinuation();

    private ToggleContinuation() {
        super("NotFound");
    }
}
