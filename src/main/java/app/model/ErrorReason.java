package app.model;

/**
 * The failure reasons under the name SessionManager reads them by (ErrorReason.Unauthorized,
 * ErrorReason.Unknown): the same values as the app.api kinds, so a Failure's reason from the HTTP
 * client compares equal to them.
 */
public final class ErrorReason {
    public static final app.api.ApiError Unauthorized = app.api.Unauthorized.INSTANCE;
    public static final app.api.ApiError Unknown = app.api.UnknownError.INSTANCE;

    private ErrorReason() {
    }
}
