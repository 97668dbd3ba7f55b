/*
 * Only builds the WorkProgressUpdater logging tag when the class initializes.
 */
package app.work2;

import workbase.WorkLogger;

public final class WorkProgressUpdater {

    static {
        WorkLogger.makeTag("WorkProgressUpdater");
    }
}
