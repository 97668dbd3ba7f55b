// Stand-in for androidx.work.impl.WorkDatabase (a Room database in WorkManager): here an SQLite file
// "androidx.work.workdb" with WorkManager's tables, which the stand-in WorkManager keeps its work in
// and which the app's own WorkManager queries read. b/p/l are begin/setSuccessful/endTransaction,
// w() the WorkSpecDao. database.JobDatabase extends this and is what is made.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.AndroidSQLiteConnection;

import workmodel.WorkSpecDao;

public class WorkDatabase extends l4.q_2 {

    public static final String NAME = "androidx.work.workdb";

    /**
     * Unlike WorkManager's Room schema, these tables declare no foreign keys or indices, so
     * deleting a WorkSpec row does not cascade to its Dependency, WorkTag or WorkName rows.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))",
        "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, "
            + "`input_merger_class_name` TEXT NOT NULL, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, "
            + "`interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, "
            + "`backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `last_enqueue_time` INTEGER NOT NULL DEFAULT -1, "
            + "`minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, "
            + "`out_of_quota_policy` INTEGER NOT NULL, `period_count` INTEGER NOT NULL DEFAULT 0, `generation` INTEGER NOT NULL DEFAULT 0, "
            + "`next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807, "
            + "`next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0, `stop_reason` INTEGER NOT NULL DEFAULT -256, "
            + "`trace_tag` TEXT, `backoff_on_system_interruptions` INTEGER, `required_network_type` INTEGER NOT NULL, "
            + "`required_network_request` BLOB NOT NULL DEFAULT x'', `requires_charging` INTEGER NOT NULL, "
            + "`requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, "
            + "`requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, "
            + "`trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))",
        "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, "
            + "`system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))",
        "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))",
        "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`))",
        "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))",
    };

    private final SQLiteOpenHelper helper;
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);

    public WorkDatabase(Context context) {
        // The schema version is fixed at 1 and onUpgrade does nothing, unlike WorkManager's Room
        // database, which migrates its schema across many versions.
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : SCHEMA) {
                    db.execSQL(statement);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /**
     * Room's invalidation tracker, reduced to a counter: the stand-in WorkManager bumps it after
     * each write, and Room's query flows (e7.b_2.s) run their query again on each change.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Long> tablesChanged = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);

    /** Tells the query flows that the work tables changed. */
    public void notifyTablesChanged() {
        synchronized (tablesChanged) {
            tablesChanged.setValue(tablesChanged.getValue() + 1);
        }
    }

    /** A connection for androidx.sqlite-style queries. */
    public AndroidSQLiteConnection connection() {
        return new AndroidSQLiteConnection(db());
    }

    /** beginTransaction. */
    public void b() {
        db().beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void p() {
        db().setTransactionSuccessful();
    }

    /** endTransaction. */
    public void l() {
        db().endTransaction();
    }

    public void runInTransaction(Runnable body) {
        b();
        try {
            body.run();
            p();
        } finally {
            l();
        }
    }

    /** workSpecDao under its obfuscated name. */
    public WorkSpecDao w() {
        return workSpecDao;
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    @Override
    public boolean j() {
        return db().isOpen();
    }

    @Override
    public boolean m() {
        return db().inTransaction();
    }
}
