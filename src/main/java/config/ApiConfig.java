package config;

/**
 * A freshly loaded credential for the media-session calls (CallController.credentialLoader.load()):
 * endpoint is the bearer token the request is sent with. Where none can be loaded, the caller keeps
 * the token its session was opened with.
 */
public final class ApiConfig {
    public final String endpoint;

    public ApiConfig(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final String toString() {
        return "ApiConfig";
    }
}
