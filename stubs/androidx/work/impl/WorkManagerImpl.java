// Stand-in for androidx.work.impl.WorkManagerImpl: the WorkManager that really runs work. Each work
// request becomes a row of the WorkDatabase (workspec, workname, worktag, dependency, as
// WorkManager keeps them) and runs on a background thread after its initial delay: the worker class
// is made by reflection with (Context, WorkerParameters), its result moves the row to SUCCEEDED
// (with output), FAILED or, for retry, back to ENQUEUED after the backoff. Unique names follow
// ExistingWorkPolicy: KEEP leaves pending work alone, REPLACE cancels and stops it, APPEND runs the
// new work after it. Constraints are recorded but count as met. Each write tells the database's
// query flows (WorkDatabase.notifyTablesChanged), as Room's invalidation tracker does.
package androidx.work.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import workbase.WorkLogger;

public class WorkManagerImpl extends work.WorkControl {

    private static final String TAG = WorkLogger.makeTag("WorkManagerImpl");
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final Context context;
    public final workexec.WorkTaskExecutor taskExecutor;

    private final Object lock = new Object();
    private final ScheduledExecutorService pool;
    private final Map<String, Future<?>> futures = new HashMap<>();
    private final Map<String, ListenableWorker> runningWorkers = new HashMap<>();
    private final Map<String, Set<String>> tagsById = new HashMap<>();

    protected WorkManagerImpl(Context context, f5.b_2 configuration, database.JobDatabase database,
                              workexec.WorkTaskExecutor taskExecutor, List<Object> schedulers) {
        super(configuration, database, schedulers);
        this.context = context;
        this.taskExecutor = taskExecutor;
        AtomicInteger count = new AtomicInteger();
        this.pool = Executors.newScheduledThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "WM.worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        rescheduleUnfinished();
    }

    /**
     * As WorkManager does when the process starts: work that was running when the process ended
     * runs again, and enqueued work is scheduled (what is left of its delay is not kept).
     */
    private void rescheduleUnfinished() {
        synchronized (lock) {
            setStateWhere(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED);
            List<String> ids = new ArrayList<>();
            try (Cursor rows = database.db().rawQuery("SELECT id FROM workspec WHERE state=?",
                    new String[]{String.valueOf(WorkInfo.State.ENQUEUED.ordinal())})) {
                while (rows.moveToNext()) {
                    ids.add(rows.getString(0));
                }
            }
            for (String id : ids) {
                schedule(id, 0L);
            }
        }
    }

    private void setStateWhere(WorkInfo.State from, WorkInfo.State to) {
        ContentValues row = new ContentValues();
        row.put("state", to.ordinal());
        database.db().update("workspec", row, "state=?", new String[]{String.valueOf(from.ordinal())});
        database.notifyTablesChanged();
    }

    // ---- enqueueing ----

    @Override
    public void enqueue(List<? extends WorkRequest> work) {
        synchronized (lock) {
            for (WorkRequest request : work) {
                insert(request, null, new ArrayList<>());
            }
        }
    }

    @Override
    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, List<? extends WorkRequest> work) {
        synchronized (lock) {
            List<String> pending = new ArrayList<>();
            boolean anyFailedOrCancelled = false;
            for (String id : idsForName(uniqueWorkName)) {
                WorkInfo.State state = stateOf(id);
                if (state == null) {
                    continue;
                }
                if (!state.isFinished()) {
                    pending.add(id);
                } else if (state != WorkInfo.State.SUCCEEDED) {
                    anyFailedOrCancelled = true;
                }
            }
            List<String> prerequisites = new ArrayList<>();
            if (!pending.isEmpty()) {
                switch (policy) {
                    case KEEP:
                        WorkLogger.get().debug(TAG, "KEEP: work named " + uniqueWorkName + " is pending");
                        return;
                    case REPLACE:
                        for (String id : pending) {
                            cancelLocked(id);
                        }
                        break;
                    case APPEND:
                    case APPEND_OR_REPLACE:
                        prerequisites.addAll(pending);
                        break;
                    default:
                        break;
                }
            } else if (policy == ExistingWorkPolicy.APPEND && anyFailedOrCancelled) {
                // As WorkManager: appending to a failed or cancelled chain fails the new work too.
                for (WorkRequest request : work) {
                    insert(request, uniqueWorkName, prerequisites);
                    finish(request.getStringId(), WorkInfo.State.FAILED, f5.h_2.b);
                }
                return;
            }
            for (WorkRequest request : work) {
                insert(request, uniqueWorkName, prerequisites);
                // Requests in one call run one after another, as a continuation does.
                prerequisites = new ArrayList<>();
                prerequisites.add(request.getStringId());
            }
        }
    }

    private void insert(WorkRequest request, String uniqueWorkName, List<String> prerequisites) {
        n5.p_2 spec = request.getWorkSpec();
        String id = request.getStringId();
        spec.a = id;
        boolean blocked = false;
        for (String prerequisite : prerequisites) {
            WorkInfo.State state = stateOf(prerequisite);
            if (state != null && !state.isFinished()) {
                blocked = true;
            }
        }
        spec.b = blocked ? WorkInfo.State.BLOCKED : WorkInfo.State.ENQUEUED;
        spec.n = System.currentTimeMillis();
        SQLiteDatabase db = database.db();
        db.beginTransaction();
        try {
            db.insertWithOnConflict("workspec", null, values(spec), SQLiteDatabase.CONFLICT_REPLACE);
            if (uniqueWorkName != null) {
                ContentValues name = new ContentValues();
                name.put("name", uniqueWorkName);
                name.put("work_spec_id", id);
                db.insertWithOnConflict("workname", null, name, SQLiteDatabase.CONFLICT_REPLACE);
            }
            for (String tag : request.getTags()) {
                ContentValues row = new ContentValues();
                row.put("tag", tag);
                row.put("work_spec_id", id);
                db.insertWithOnConflict("worktag", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            for (String prerequisite : prerequisites) {
                ContentValues row = new ContentValues();
                row.put("work_spec_id", id);
                row.put("prerequisite_id", prerequisite);
                db.insertWithOnConflict("dependency", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        database.notifyTablesChanged();
        tagsById.put(id, new LinkedHashSet<>(request.getTags()));
        if (!blocked) {
            schedule(id, spec.g);
        }
    }

    private static ContentValues values(n5.p_2 spec) {
        ContentValues row = new ContentValues();
        row.put("id", spec.a);
        row.put("state", ((WorkInfo.State) spec.b).ordinal());
        row.put("worker_class_name", spec.c);
        row.put("input_merger_class_name", spec.d == null ? "androidx.work.OverwritingInputMerger" : spec.d);
        row.put("input", Data.toByteArray(spec.e == null ? f5.h_2.b : spec.e));
        row.put("output", Data.toByteArray(spec.f == null ? f5.h_2.b : spec.f));
        row.put("initial_delay", spec.g);
        row.put("interval_duration", spec.h);
        row.put("flex_duration", spec.i);
        row.put("run_attempt_count", spec.k);
        row.put("backoff_policy", ((BackoffPolicy) spec.l).ordinal());
        row.put("backoff_delay_duration", spec.m);
        row.put("last_enqueue_time", spec.n);
        row.put("minimum_retention_duration", spec.o);
        row.put("schedule_requested_at", spec.p);
        row.put("run_in_foreground", spec.q ? 1 : 0);
        row.put("out_of_quota_policy", ((androidx.work.OutOfQuotaPolicy) spec.r).ordinal());
        row.put("period_count", spec.s);
        row.put("generation", spec.t);
        row.put("next_schedule_time_override", spec.u);
        row.put("next_schedule_time_override_generation", spec.v);
        row.put("stop_reason", spec.w);
        row.put("trace_tag", spec.x);
        if (spec.y == null) {
            row.putNull("backoff_on_system_interruptions");
        } else {
            row.put("backoff_on_system_interruptions", spec.y ? 1 : 0);
        }
        androidx.work.Constraints constraints = spec.j == null ? androidx.work.Constraints.NONE : spec.j;
        NetworkType networkType = constraints.requiredNetworkType == null ? NetworkType.NOT_REQUIRED : constraints.requiredNetworkType;
        row.put("required_network_type", networkType.ordinal());
        row.put("required_network_request", new byte[0]);
        row.put("requires_charging", constraints.requiresCharging ? 1 : 0);
        row.put("requires_device_idle", constraints.requiresDeviceIdle ? 1 : 0);
        row.put("requires_battery_not_low", constraints.requiresBatteryNotLow ? 1 : 0);
        row.put("requires_storage_not_low", constraints.requiresStorageNotLow ? 1 : 0);
        row.put("trigger_content_update_delay", constraints.contentTriggerUpdateDelayMillis);
        row.put("trigger_max_content_delay", constraints.contentTriggerMaxDelayMillis);
        // The constraints' content URI triggers are dropped: this column always gets an empty
        // blob, whereas WorkManager serializes the constraints' trigger set into it.
        row.put("content_uri_triggers", new byte[0]);
        return row;
    }

    // ---- running ----

    private void schedule(String id, long delayMillis) {
        Future<?> future = pool.schedule(() -> run(id), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
        futures.put(id, future);
    }

    private void run(String id) {
        String workerClassName;
        Data input;
        int runAttemptCount;
        int generation;
        synchronized (lock) {
            if (stateOf(id) != WorkInfo.State.ENQUEUED) {
                return;
            }
            setState(id, WorkInfo.State.RUNNING);
            try (Cursor row = database.db().rawQuery("SELECT worker_class_name, input, run_attempt_count, generation FROM workspec WHERE id=?", new String[]{id})) {
                if (!row.moveToFirst()) {
                    return;
                }
                workerClassName = row.getString(0);
                input = Data.fromByteArray(row.getBlob(1));
                runAttemptCount = row.getInt(2);
                generation = row.getInt(3);
            }
        }
        ListenableWorker.Result result;
        ListenableWorker worker = null;
        try {
            Set<String> tags = tagsById.getOrDefault(id, new LinkedHashSet<>());
            WorkerParameters parameters = new WorkerParameters(UUID.fromString(id), input, tags, runAttemptCount, generation);
            worker = createWorker(workerClassName, parameters);
            synchronized (lock) {
                if (stateOf(id) != WorkInfo.State.RUNNING) {
                    return;
                }
                runningWorkers.put(id, worker);
            }
            result = worker.runWorkBlocking();
        } catch (Throwable error) {
            WorkLogger.get().error(TAG, "Work " + id + " (" + workerClassName + ") failed", error);
            result = ListenableWorker.Result.failure();
        }
        synchronized (lock) {
            runningWorkers.remove(id);
            futures.remove(id);
            if (stateOf(id) != WorkInfo.State.RUNNING) {
                // Cancelled or replaced while it ran: its result no longer counts.
                return;
            }
            // A success always ends the work as SUCCEEDED here, periodic work included, since
            // interval_duration is never read; WorkManager instead puts a periodic work back to
            // ENQUEUED for its next interval and never marks it SUCCEEDED.
            if (result instanceof ListenableWorker.Result.Success) {
                finish(id, WorkInfo.State.SUCCEEDED, result.getOutputData());
            } else if (result instanceof ListenableWorker.Result.Retry) {
                retry(id);
            } else {
                finish(id, WorkInfo.State.FAILED, result == null ? f5.h_2.b : result.getOutputData());
            }
        }
    }

    /**
     * Only this reflective lookup makes workers in this stub; WorkManager first asks the
     * WorkerFactory from its configuration and falls back to reflection only when that factory
     * returns null.
     */
    private ListenableWorker createWorker(String className, WorkerParameters parameters) throws Exception {
        Class<?> type = Class.forName(className, true, context.getClassLoader());
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 2 && params[0].isAssignableFrom(Context.class) && params[1] == WorkerParameters.class) {
                return (ListenableWorker) constructor.newInstance(context, parameters);
            }
        }
        throw new IllegalStateException("Could not create Worker " + className + ": no (Context, WorkerParameters) constructor");
    }

    private void retry(String id) {
        long delay;
        try (Cursor row = database.db().rawQuery("SELECT run_attempt_count, backoff_policy, backoff_delay_duration FROM workspec WHERE id=?", new String[]{id})) {
            if (!row.moveToFirst()) {
                return;
            }
            int attempts = row.getInt(0) + 1;
            boolean linear = row.getInt(1) == BackoffPolicy.LINEAR.ordinal();
            long base = row.getLong(2);
            delay = linear ? base * attempts : (long) (base * Math.pow(2, attempts - 1));
            delay = Math.min(delay, MAX_BACKOFF_MILLIS);
        }
        database.db().execSQL("UPDATE workspec SET run_attempt_count=run_attempt_count+1, state=?, last_enqueue_time=? WHERE id=?",
                new Object[]{WorkInfo.State.ENQUEUED.ordinal(), System.currentTimeMillis(), id});
        database.notifyTablesChanged();
        schedule(id, delay);
    }

    /** Moves a work to a finished state and moves its dependents on. */
    private void finish(String id, WorkInfo.State state, Data output) {
        ContentValues row = new ContentValues();
        row.put("state", state.ordinal());
        row.put("output", Data.toByteArray(output == null ? f5.h_2.b : output));
        database.db().update("workspec", row, "id=?", new String[]{id});
        database.notifyTablesChanged();
        for (String dependent : dependentsOf(id)) {
            if (stateOf(dependent) != WorkInfo.State.BLOCKED) {
                continue;
            }
            if (state == WorkInfo.State.SUCCEEDED) {
                if (allPrerequisitesSucceeded(dependent)) {
                    setState(dependent, WorkInfo.State.ENQUEUED);
                    schedule(dependent, 0L);
                }
            } else {
                finish(dependent, state, f5.h_2.b);
            }
        }
    }

    // ---- cancelling ----

    @Override
    public void cancelUniqueWork(String uniqueWorkName) {
        synchronized (lock) {
            for (String id : idsForName(uniqueWorkName)) {
                cancelLocked(id);
            }
        }
    }

    @Override
    public void cancelWorkById(UUID id) {
        synchronized (lock) {
            cancelLocked(id.toString());
        }
    }

    private void cancelLocked(String id) {
        WorkInfo.State state = stateOf(id);
        if (state == null || state.isFinished()) {
            return;
        }
        finish(id, WorkInfo.State.CANCELLED, f5.h_2.b);
        Future<?> future = futures.remove(id);
        if (future != null) {
            future.cancel(false);
        }
        ListenableWorker worker = runningWorkers.remove(id);
        if (worker != null) {
            // 1 is WorkInfo.STOP_REASON_CANCELLED_BY_APP.
            worker.stop(1);
        }
    }

    /** Stops the threads (tests). */
    public void shutdown() {
        pool.shutdownNow();
    }

    // ---- reading ----

    @Override
    public List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName) {
        synchronized (lock) {
            List<WorkInfo> infos = new ArrayList<>();
            for (String id : idsForName(uniqueWorkName)) {
                WorkInfo info = info(id);
                if (info != null) {
                    infos.add(info);
                }
            }
            return infos;
        }
    }

    @Override
    public WorkInfo getWorkInfoById(UUID id) {
        synchronized (lock) {
            return info(id.toString());
        }
    }

    private WorkInfo info(String id) {
        try (Cursor row = database.db().rawQuery("SELECT state, output, run_attempt_count FROM workspec WHERE id=?", new String[]{id})) {
            if (!row.moveToFirst()) {
                return null;
            }
            // Tags come only from the in-memory map that insert fills, and run reads the same map
            // for WorkerParameters, so a work enqueued before the process restarted reports and
            // receives no tags here, while WorkManager reads them from the worktag table.
            return new WorkInfo(UUID.fromString(id), WorkInfo.State.values()[row.getInt(0)], tagsById.getOrDefault(id, new LinkedHashSet<>()),
                    Data.fromByteArray(row.getBlob(1)), row.getInt(2));
        }
    }

    private List<String> idsForName(String name) {
        List<String> ids = new ArrayList<>();
        try (Cursor rows = database.db().rawQuery("SELECT work_spec_id FROM workname WHERE name=?", new String[]{name})) {
            while (rows.moveToNext()) {
                ids.add(rows.getString(0));
            }
        }
        return ids;
    }

    private List<String> dependentsOf(String id) {
        List<String> ids = new ArrayList<>();
        try (Cursor rows = database.db().rawQuery("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", new String[]{id})) {
            while (rows.moveToNext()) {
                ids.add(rows.getString(0));
            }
        }
        return ids;
    }

    private boolean allPrerequisitesSucceeded(String id) {
        try (Cursor rows = database.db().rawQuery(
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
                new String[]{id})) {
            return rows.moveToFirst() && rows.getInt(0) != 0;
        }
    }

    private WorkInfo.State stateOf(String id) {
        try (Cursor row = database.db().rawQuery("SELECT state FROM workspec WHERE id=?", new String[]{id})) {
            return row.moveToFirst() ? WorkInfo.State.values()[row.getInt(0)] : null;
        }
    }

    private void setState(String id, WorkInfo.State state) {
        ContentValues row = new ContentValues();
        row.put("state", state.ordinal());
        database.db().update("workspec", row, "id=?", new String[]{id});
        database.notifyTablesChanged();
    }
}
