package app.network;

/**
 * The failure reason of a request that did not reach the server (app.api.IoError) under the name
 * AppUpdateManager compares with; equal to it (see app.api.ApiError, which folds the names).
 */
public final class ConnectionUnavailable extends app.api.ApiError {
    public static final ConnectionUnavailable INSTANCE = new ConnectionUnavailable();

    private ConnectionUnavailable() {
        super("IoError");
    }
}
