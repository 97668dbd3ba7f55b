package app.config;

/**
 * The app's fixed settings as AppComponent hands them to the foreground event loop
 * (ReconnectLoop). The loop keeps its own backoff delays and reads nothing from it yet; the
 * server's origin is app.calling.ServerOrigin's, which every client reads for itself.
 */
public final class AppConfig {
}
