package app.update;

/**
 * The server's update check (GET /api/v1/app-updates/latest). Its reply is parsed by the bound
 * function SignatureVerifier (kind 1) into an EncodedAppUpdate, or null when there is none;
 * AppUpdateVerifier then checks it.
 */
public final class UpdateSource {
    public final String path;

    public UpdateSource() {
        this.path = "/api/v1/app-updates/latest";
    }
}
