/*
 * Only defines a logging tag, built once by WorkLogger.makeTag.
 */
package app.work2;

import workbase.WorkLogger;

public abstract class WorkForegroundRunnable {

    public static final String TAG = WorkLogger.makeTag("WorkForegroundRunnable");
}
