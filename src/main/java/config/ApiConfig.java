package config;

/**
 * A freshly loaded credential for the media-session calls (CallController.credentialLoader.load()):
 * accessToken is the bearer token the request is sent with. Where none can be loaded, the caller keeps
 * the token its session was opened with.
 */
public final class ApiConfig {
    public final String accessToken;

    public ApiConfig(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public final String toString() {
        return "ApiConfig";
    }
}
