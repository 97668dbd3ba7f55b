/*
 * Keeps the foreground processor, the task executor and a WorkSpecDao taken from the database, all
 * fixed at construction.
 */
package app.work2;

import androidx.work.impl.WorkDatabase;

import workbase.WorkLogger;

import workexec.WorkTaskExecutor;

import workimpl.ForegroundProcessor;

import workmodel.WorkSpecDao;

public final class WorkForegroundUpdater {

    public final ForegroundProcessor foregroundProcessor;
    public final WorkTaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        // Builds the WMFgUpdater tag when the class initializes.
        WorkLogger.makeTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(
        WorkDatabase workDatabase,
        ForegroundProcessor foregroundProcessor,
        WorkTaskExecutor taskExecutor
    ) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here, so workDatabase itself is not retained.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
