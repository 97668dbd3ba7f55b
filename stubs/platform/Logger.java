package platform;

/** Stand-in for OkHttp's Platform logger under the name platform.Logger (INSTANCE.log hands on to OkHttp's Platform). */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** Platform.log(message, level, throwable): level 4 is INFO, 5 WARN. */
    public void log(String message, int level, Throwable t) {
        okhttp3.internal.platform.Platform.Companion.get().log(message, level, t);
    }
}
