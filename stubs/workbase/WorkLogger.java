// Stand-in for androidx.work.Logger under the renamed name workbase.WorkLogger: WorkManager's log
// with a level (android.util.Log levels; debug messages show at level 3 and below).
package workbase;

import android.util.Log;

public class WorkLogger {

    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static volatile WorkLogger instance;

    /** The lowest android.util.Log level that is written (4 = INFO, as WorkManager's default). */
    public int logLevel;

    public WorkLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    public static WorkLogger get() {
        WorkLogger logger = instance;
        if (logger == null) {
            synchronized (WorkLogger.class) {
                if (instance == null) {
                    instance = new WorkLogger(Log.INFO);
                }
                logger = instance;
            }
        }
        return logger;
    }

    public static void setLogger(WorkLogger logger) {
        instance = logger;
    }

    /** "WM-" + tag, cut to the 23 characters android.util.Log allows. */
    public static String makeTag(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        builder.append(length >= room ? tag.substring(0, room) : tag);
        return builder.toString();
    }

    public void debug(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
