// Stand-in for androidx.work.Configuration: WorkManager's settings (only the log level is kept).
package androidx.work;

public class Configuration {

    public final int minimumLoggingLevel;

    public Configuration(int minimumLoggingLevel) {
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    public int getMinimumLoggingLevel() {
        return minimumLoggingLevel;
    }
}
