/*
 * Bundles small single-argument operations that share one string, queryArg, and pick their work by
 * opcode. Opcodes 1 through 18 each run one parameterised statement on an SQLiteConnection against
 * the dependency, workspec, workname, worktag, Preference, SystemIdInfo or WorkProgress tables.
 * Each binds queryArg as parameter 1 and closes the statement in finally, even when stepping or
 * reading throws. The remaining opcodes match on ownerUserId, write settings through a
 * SettingsEditor, rebuild a NotificationRegistrationState or HomeState, or hand an SmsInputContent
 * to w.g_2.a. The argument must have the type its opcode casts to, or a ClassCastException
 * follows.
 */
package app.call;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.call2.HomeState;
import app.call2.SmsInputContent;
import app.calling.AccessibleDevice;
import app.calling.Contact;
import app.settings.PreferenceMigrations;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingValue;
import app.settings.SettingsEditor;
import app.storage.NotificationRegistrationState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// One lambda class for many call sites; the opcode selects which operation runs on queryArg.
public final class WorkDbQuery implements Function1 {
    /**
     * Any value outside 0 to 28 falls through to the default branch.
     */
    public final int opcode;
    public final String queryArg;

    public WorkDbQuery(String queryArg, int opcode) {
        this.opcode = opcode;
        this.queryArg = queryArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every operation that acts only through side effects.
        Unit unit = Unit.INSTANCE;
        String str = this.queryArg;
        switch (this.opcode) {
            case 0:
                QueuedOperation queuedOperation = (QueuedOperation) obj;
                queuedOperation.getClass();
                // Kotlin's areEqual is null-safe, so a null ownerUserId matches only a null
                // queryArg.
                return Boolean.valueOf(Intrinsics.areEqual(queuedOperation.ownerUserId, str));
            case 1:
                SQLiteConnection supportDatabase = (SQLiteConnection) obj;
                supportDatabase.getClass();
                // COUNT(*)>0 yields one row holding 0 or 1, so the result is true exactly when
                // some dependency row names queryArg as its prerequisite.
                SQLiteStatement statement = supportDatabase.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                boolean hasDependents;
                try {
                    statement.bindText(1, str);
                    // The step() guard leaves the result false if no row comes back, instead of
                    // reading column 0.
                    if (statement.step() && (int) statement.getLong(0) != 0) {
                        hasDependents = true;
                    } else {
                        hasDependents = false;
                    }
                } finally {
                    statement.close();
                }
                return Boolean.valueOf(hasDependents);
            case 2:
                SQLiteConnection supportDatabase2 = (SQLiteConnection) obj;
                supportDatabase2.getClass();
                // Collects the work_spec_id of every row that depends on queryArg; an unknown id
                // gives an empty list, not null.
                SQLiteStatement statement2 = supportDatabase2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                ArrayList<String> dependentIds;
                try {
                    statement2.bindText(1, str);
                    dependentIds = new ArrayList<>();
                    while (statement2.step()) {
                        dependentIds.add(statement2.getText(0));
                    }
                } finally {
                    statement2.close();
                }
                return dependentIds;
            case 3:
                SQLiteConnection supportDatabase3 = (SQLiteConnection) obj;
                supportDatabase3.getClass();
                // True when no dependency of work spec queryArg points at a prerequisite whose
                // state is other than 2. Example: prerequisites in states 2 and 2 give count 0 and
                // true; adding one in state 1 gives count 1 and false. A work spec with no
                // dependency rows also yields true.
                SQLiteStatement statement3 = supportDatabase3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                boolean noBlockingPrerequisites;
                try {
                    statement3.bindText(1, str);
                    if (statement3.step() && (int) statement3.getLong(0) != 0) {
                        noBlockingPrerequisites = true;
                    } else {
                        noBlockingPrerequisites = false;
                    }
                } finally {
                    statement3.close();
                }
                return Boolean.valueOf(noBlockingPrerequisites);
            case 4:
                SQLiteConnection supportDatabase4 = (SQLiteConnection) obj;
                supportDatabase4.getClass();
                SQLiteStatement statement4 = supportDatabase4.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement4.bindText(1, str);
                    // Returns null both when the key has no row and when its long_value is NULL,
                    // so callers cannot tell the two apart.
                    return statement4.step() && !statement4.isNull(0) ? Long.valueOf(statement4.getLong(0)) : null;
                } finally {
                    statement4.close();
                }
            case 5:
                SQLiteConnection supportDatabase5 = (SQLiteConnection) obj;
                supportDatabase5.getClass();
                // A single step() executes the delete; no row count is reported, only Unit.
                SQLiteStatement statement5 = supportDatabase5.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement5.bindText(1, str);
                    statement5.step();
                } finally {
                    statement5.close();
                }
                return unit;
            case 6:
                SQLiteConnection supportDatabase6 = (SQLiteConnection) obj;
                supportDatabase6.getClass();
                // Every name registered for the work spec, so the list may hold several entries or
                // none.
                SQLiteStatement statement6 = supportDatabase6.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                ArrayList<String> workNames;
                try {
                    statement6.bindText(1, str);
                    workNames = new ArrayList<>();
                    while (statement6.step()) {
                        workNames.add(statement6.getText(0));
                    }
                } finally {
                    statement6.close();
                }
                return workNames;
            case 7:
                SQLiteConnection supportDatabase7 = (SQLiteConnection) obj;
                supportDatabase7.getClass();
                // Removes the matching WorkProgress rows, if any; an id with no rows is not an
                // error.
                SQLiteStatement statement7 = supportDatabase7.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement7.bindText(1, str);
                    statement7.step();
                } finally {
                    statement7.close();
                }
                return unit;
            case 8:
                SQLiteConnection supportDatabase8 = (SQLiteConnection) obj;
                supportDatabase8.getClass();
                // Each column index is obtained from a.a_2.A with the column's name before
                // stepping, and those indices feed every getter below.
                SQLiteStatement statement8 = supportDatabase8.prepare("SELECT * FROM workspec WHERE id=?");
                n5.p_2 workSpec;
                try {
                    statement8.bindText(1, str);
                    int idColumn = a.a_2.A(statement8, "id");
                    int stateColumn = a.a_2.A(statement8, "state");
                    int workerClassNameColumn = a.a_2.A(statement8, "worker_class_name");
                    int inputMergerClassNameColumn = a.a_2.A(statement8, "input_merger_class_name");
                    int inputColumn = a.a_2.A(statement8, "input");
                    int outputColumn = a.a_2.A(statement8, "output");
                    int initialDelayColumn = a.a_2.A(statement8, "initial_delay");
                    int intervalDurationColumn = a.a_2.A(statement8, "interval_duration");
                    int flexDurationColumn = a.a_2.A(statement8, "flex_duration");
                    int runAttemptCountColumn = a.a_2.A(statement8, "run_attempt_count");
                    int backoffPolicyColumn = a.a_2.A(statement8, "backoff_policy");
                    int backoffDelayDurationColumn = a.a_2.A(statement8, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = a.a_2.A(statement8, "last_enqueue_time");
                    int minimumRetentionDurationColumn = a.a_2.A(statement8, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = a.a_2.A(statement8, "schedule_requested_at");
                    int runInForegroundColumn = a.a_2.A(statement8, "run_in_foreground");
                    int outOfQuotaPolicyColumn = a.a_2.A(statement8, "out_of_quota_policy");
                    int periodCountColumn = a.a_2.A(statement8, "period_count");
                    int generationColumn = a.a_2.A(statement8, "generation");
                    int nextScheduleTimeOverrideColumn = a.a_2.A(statement8, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = a.a_2.A(statement8, "next_schedule_time_override_generation");
                    int stopReasonColumn = a.a_2.A(statement8, "stop_reason");
                    int traceTagColumn = a.a_2.A(statement8, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = a.a_2.A(statement8, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = a.a_2.A(statement8, "required_network_type");
                    int requiredNetworkRequestColumn = a.a_2.A(statement8, "required_network_request");
                    int requiresChargingColumn = a.a_2.A(statement8, "requires_charging");
                    int requiresDeviceIdleColumn = a.a_2.A(statement8, "requires_device_idle");
                    int requiresBatteryNotLowColumn = a.a_2.A(statement8, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = a.a_2.A(statement8, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = a.a_2.A(statement8, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = a.a_2.A(statement8, "trigger_max_content_delay");
                    int contentUriTriggersColumn = a.a_2.A(statement8, "content_uri_triggers");
                    // Only the first matching row is read; with no match the result is null.
                    if (statement8.step()) {
                        String workSpecId = statement8.getText(idColumn);
                        // Integer codes are converted by t3.d_2.E, B, D and C into the f5 types
                        // they are assigned to; the raw ints are not kept.
                        f5.d0_2 workState = t3.d_2.E((int) statement8.getLong(stateColumn));
                        String workerClassName = statement8.getText(workerClassNameColumn);
                        String inputMergerClassName = statement8.getText(inputMergerClassNameColumn);
                        byte[] inputBlob = statement8.getBlob(inputColumn);
                        f5.h_2 emptyData = f5.h_2.b;
                        // The input and output blobs both go through t9.a_2.i to become f5.h_2
                        // values.
                        f5.h_2 input = t9.a_2.i(inputBlob);
                        f5.h_2 output = t9.a_2.i(statement8.getBlob(outputColumn));
                        long initialDelay = statement8.getLong(initialDelayColumn);
                        long intervalDuration = statement8.getLong(intervalDurationColumn);
                        long flexDuration = statement8.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement8.getLong(runAttemptCountColumn);
                        f5.a_2 backoffPolicy = t3.d_2.B((int) statement8.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement8.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement8.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement8.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement8.getLong(scheduleRequestedAtColumn);
                        // Flag columns are stored as integers, and any nonzero value, not only 1,
                        // reads as true.
                        boolean runInForeground = (int) statement8.getLong(runInForegroundColumn) != 0;
                        f5.b0_2 outOfQuotaPolicy = t3.d_2.D((int) statement8.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement8.getLong(periodCountColumn);
                        int generation = (int) statement8.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement8.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement8.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement8.getLong(stopReasonColumn);
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // tested for NULL, so their nulls survive as Java null; every other column
                        // is read without that check.
                        String traceTag = statement8.isNull(traceTagColumn) ? null : statement8.getText(traceTagColumn);
                        Integer interruptionsValue;
                        if (statement8.isNull(backoffOnSystemInterruptionsColumn)) {
                            interruptionsValue = null;
                        } else {
                            interruptionsValue = (int) statement8.getLong(backoffOnSystemInterruptionsColumn);
                        }
                        // A stored 0 gives FALSE, any other integer TRUE, and NULL stays null
                        // instead of defaulting to false.
                        Boolean backoffOnSystemInterruptions = interruptionsValue != null ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                        f5.v_2 requiredNetworkType = t3.d_2.C((int) statement8.getLong(requiredNetworkTypeColumn));
                        o5.f_2 requiredNetworkRequest = t3.d_2.Z(statement8.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = (int) statement8.getLong(requiresChargingColumn) != 0;
                        boolean requiresDeviceIdle = (int) statement8.getLong(requiresDeviceIdleColumn) != 0;
                        boolean requiresBatteryNotLow = (int) statement8.getLong(requiresBatteryNotLowColumn) != 0;
                        boolean requiresStorageNotLow = (int) statement8.getLong(requiresStorageNotLowColumn) != 0;
                        long triggerContentUpdateDelay = statement8.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement8.getLong(triggerMaxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = t3.d_2.n(statement8.getBlob(contentUriTriggersColumn));
                        // The nine constraint columns are gathered into one f5.e_2, which then
                        // goes to the n5.p_2 constructor as a single argument.
                        f5.e_2 constraints = new f5.e_2(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        workSpec = new n5.p_2(workSpecId, workState, workerClassName, inputMergerClassName, input, output, initialDelay,
                                intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                traceTag, backoffOnSystemInterruptions);
                    } else {
                        workSpec = null;
                    }
                } finally {
                    statement8.close();
                }
                return workSpec;
            case 9:
                SQLiteConnection supportDatabase9 = (SQLiteConnection) obj;
                supportDatabase9.getClass();
                // Unlike case 8, only the state column is read.
                SQLiteStatement statement9 = supportDatabase9.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement9.bindText(1, str);
                    if (statement9.step()) {
                        Integer stateValue;
                        if (statement9.isNull(0)) {
                            stateValue = null;
                        } else {
                            stateValue = (int) statement9.getLong(0);
                        }
                        // A missing row and a NULL state both return null; otherwise t3.d_2.E
                        // converts the int.
                        if (stateValue != null) {
                            return t3.d_2.E(stateValue);
                        }
                    }
                    return null;
                } finally {
                    statement9.close();
                }
            case 10:
                SQLiteConnection supportDatabase10 = (SQLiteConnection) obj;
                supportDatabase10.getClass();
                // Work specs in states 2, 3 and 5 are excluded, so a name whose work specs are all
                // in those states yields an empty list.
                SQLiteStatement statement10 = supportDatabase10.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                ArrayList<String> ids;
                try {
                    statement10.bindText(1, str);
                    ids = new ArrayList<>();
                    while (statement10.step()) {
                        ids.add(statement10.getText(0));
                    }
                } finally {
                    statement10.close();
                }
                return ids;
            case 11:
                SQLiteConnection supportDatabase11 = (SQLiteConnection) obj;
                supportDatabase11.getClass();
                // SQL evaluates the CASE against the row's state before this update sets it to 5.
                // A row in state 1 gets stop_reason 1, any other state gets -256, and both end in
                // state 5.
                SQLiteStatement statement11 = supportDatabase11.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                int changedRows11;
                try {
                    statement11.bindText(1, str);
                    statement11.step();
                    // t9.a_2.l is called on the same connection after step() and before close(),
                    // and its int becomes the result.
                    changedRows11 = t9.a_2.l(supportDatabase11);
                } finally {
                    statement11.close();
                }
                return Integer.valueOf(changedRows11);
            case 12:
                SQLiteConnection supportDatabase12 = (SQLiteConnection) obj;
                supportDatabase12.getClass();
                // Resets the attempt counter to 0 whatever its previous value; the result comes
                // from t9.a_2.l read right after the step, as in case 11.
                SQLiteStatement statement12 = supportDatabase12.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                int changedRows12;
                try {
                    statement12.bindText(1, str);
                    statement12.step();
                    changedRows12 = t9.a_2.l(supportDatabase12);
                } finally {
                    statement12.close();
                }
                return Integer.valueOf(changedRows12);
            case 13:
                SQLiteConnection supportDatabase13 = (SQLiteConnection) obj;
                supportDatabase13.getClass();
                // The increment happens in SQL, so Java does no read-modify-write; the result is
                // Unit, not a count.
                SQLiteStatement statement13 = supportDatabase13.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement13.bindText(1, str);
                    statement13.step();
                } finally {
                    statement13.close();
                }
                return unit;
            case 14:
                SQLiteConnection supportDatabase14 = (SQLiteConnection) obj;
                supportDatabase14.getClass();
                // Gathers the output blob of every prerequisite of queryArg. Without ORDER BY the
                // list follows whatever order SQLite returns, and the newline and spaces inside
                // the query text do not change its meaning.
                SQLiteStatement statement14 = supportDatabase14.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                ArrayList<f5.h_2> outputs;
                try {
                    statement14.bindText(1, str);
                    outputs = new ArrayList<>();
                    while (statement14.step()) {
                        byte[] blob = statement14.getBlob(0);
                        f5.h_2 emptyData = f5.h_2.b;
                        outputs.add(t9.a_2.i(blob));
                    }
                } finally {
                    statement14.close();
                }
                return outputs;
            case 15:
                SQLiteConnection supportDatabase15 = (SQLiteConnection) obj;
                supportDatabase15.getClass();
                // Increments in the database, so a stored count of 2 becomes 3; the result again
                // comes from t9.a_2.l right after the step.
                SQLiteStatement statement15 = supportDatabase15.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                int changedRows15;
                try {
                    statement15.bindText(1, str);
                    statement15.step();
                    changedRows15 = t9.a_2.l(supportDatabase15);
                } finally {
                    statement15.close();
                }
                return Integer.valueOf(changedRows15);
            case 16:
                SQLiteConnection supportDatabase16 = (SQLiteConnection) obj;
                supportDatabase16.getClass();
                // Removes the workspec rows whose id equals queryArg and returns Unit.
                SQLiteStatement statement16 = supportDatabase16.prepare("DELETE FROM workspec WHERE id=?");
                try {
                    statement16.bindText(1, str);
                    statement16.step();
                } finally {
                    statement16.close();
                }
                return unit;
            case 17:
                SQLiteConnection supportDatabase17 = (SQLiteConnection) obj;
                supportDatabase17.getClass();
                // Unlike case 10, no state is filtered out, so every work spec registered under
                // the name comes back paired with its state.
                SQLiteStatement statement17 = supportDatabase17.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                ArrayList<n5.n_2> idsAndStates;
                try {
                    statement17.bindText(1, str);
                    idsAndStates = new ArrayList<>();
                    while (statement17.step()) {
                        String workSpecId = statement17.getText(0);
                        f5.d0_2 workState = t3.d_2.E((int) statement17.getLong(1));
                        // n5.n_2 is created empty and then filled through its fields a and b.
                        n5.n_2 idAndState = new n5.n_2();
                        idAndState.a = workSpecId;
                        idAndState.b = workState;
                        idsAndStates.add(idAndState);
                    }
                } finally {
                    statement17.close();
                }
                return idsAndStates;
            case 18:
                SQLiteConnection supportDatabase18 = (SQLiteConnection) obj;
                supportDatabase18.getClass();
                // DISTINCT drops repeated tags, so each tag appears at most once.
                SQLiteStatement statement18 = supportDatabase18.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                ArrayList<String> tags;
                try {
                    statement18.bindText(1, str);
                    tags = new ArrayList<>();
                    while (statement18.step()) {
                        tags.add(statement18.getText(0));
                    }
                } finally {
                    statement18.close();
                }
                return tags;
            case 19:
                SettingsEditor settingsEditor = (SettingsEditor) obj;
                // Cases 19 and 22 make the same two writes: queryArg through writeString, then the
                // constant 5 through writeInt.
                PreferenceMigrations.writeString(settingsEditor, str);
                PreferenceMigrations.writeInt(settingsEditor, 5);
                return unit;
            case 20:
                SettingsEditor settingsEditor2 = (SettingsEditor) obj;
                // Only the string is written; unlike case 19, writeInt is not called.
                PreferenceMigrations.writeString(settingsEditor2, str);
                return unit;
            case 21:
                SettingsEditor settingsEditor3 = (SettingsEditor) obj;
                KProperty[] properties = PreferenceMigrations.properties;
                SettingKey settingKey = SettingKeys.textKey;
                KProperty property = PreferenceMigrations.properties[2];
                // Stores queryArg directly under SettingKeys.textKey instead of going through
                // writeString.
                settingsEditor3.set(settingKey, str);
                return unit;
            case 22:
                SettingsEditor settingsEditor4 = (SettingsEditor) obj;
                PreferenceMigrations.writeString(settingsEditor4, str);
                PreferenceMigrations.writeInt(settingsEditor4, 5);
                return unit;
            case 23:
                SettingsEditor settingsEditor5 = (SettingsEditor) obj;
                KProperty[] properties2 = PreferenceMigrations.properties;
                SettingKey settingKey2 = SettingKeys.textKey;
                KProperty[] properties3 = PreferenceMigrations.properties;
                KProperty property2 = properties3[2];
                settingsEditor5.set(settingKey2, str);
                SettingKey settingKey3 = SettingKeys.floatKey;
                KProperty property3 = properties3[11];
                // The same edit that sets the text also sets floatKey to 0.0f.
                settingsEditor5.set(settingKey3, Float.valueOf(0.0f));
                return unit;
            case 24:
                SettingsEditor settingsEditor6 = (SettingsEditor) obj;
                KProperty[] properties4 = PreferenceMigrations.properties;
                SettingKey settingKey4 = SettingKeys.valueKey;
                KProperty[] properties5 = PreferenceMigrations.properties;
                KProperty property4 = properties5[3];
                // valueKey receives a newly constructed SettingValue before textKey is set to
                // queryArg.
                settingsEditor6.set(settingKey4, new SettingValue());
                SettingKey settingKey5 = SettingKeys.textKey;
                KProperty property5 = properties5[2];
                settingsEditor6.set(settingKey5, str);
                return unit;
            case 25:
                NotificationRegistrationState notificationRegistrationState = (NotificationRegistrationState) obj;
                notificationRegistrationState.getClass();
                // Stored ids are kept only when the stored fingerprint equals queryArg. Any
                // difference, including one side being null, clears both ids to null and forces
                // legacyUnboundRegistration to false. Example: stored fingerprint A with argument
                // A keeps everything, while argument B returns (B, null, null, false).
                String pendingInstallationId = notificationRegistrationState.pendingInstallationId;
                String storedFingerprint = notificationRegistrationState.configurationFingerprint;
                if (!Intrinsics.areEqual(storedFingerprint, str)) {
                    pendingInstallationId = null;
                }
                String serverDeviceId = notificationRegistrationState.serverDeviceId;
                if (!Intrinsics.areEqual(storedFingerprint, str)) {
                    serverDeviceId = null;
                }
                boolean legacyUnbound = notificationRegistrationState.legacyUnboundRegistration && Intrinsics.areEqual(storedFingerprint, str);
                // A new state is built every time, with queryArg as its first argument; the input
                // object is left as it was.
                return new NotificationRegistrationState(str, pendingInstallationId, serverDeviceId, legacyUnbound);
            case 26:
                HomeState homeState = (HomeState) obj;
                homeState.getClass();
                String deviceId = this.queryArg;
                if (deviceId != null) {
                    List<AccessibleDevice> devices = homeState.devices;
                    // An empty device list returns the same object without searching.
                    if (devices != null && devices.isEmpty()) {
                        return homeState;
                    }
                    // The first device whose deviceId equals queryArg ends the search, so a later
                    // device with the same id changes nothing.
                    for (AccessibleDevice accessibleDevice : (List<AccessibleDevice>) homeState.devices) {
                        if (accessibleDevice.deviceId.equals(deviceId)) {
                            // Inside this branch, str and deviceId hold the same value.
                            return HomeState.copy(homeState, null, null, null, null, null, null, null, null, null, null, null, false, null, str, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 532660223);
                        }
                    }
                    // Unknown device id: state stays unchanged.
                    return homeState;
                }
                // A null queryArg skips the lookup and passes null in the position where the match
                // branch passes queryArg, with the same trailing int.
                return HomeState.copy(homeState, null, null, null, null, null, null, null, null, null, null, null, false, null, deviceId, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 532660223);
            case 27:
                HomeState homeState2 = (HomeState) obj;
                homeState2.getClass();
                String contactId = this.queryArg;
                if (contactId != null) {
                    List<Contact> contacts = homeState2.contacts;
                    // As in case 26, an empty contact list returns the same object without
                    // searching.
                    if (contacts != null && contacts.isEmpty()) {
                        return homeState2;
                    }
                    for (Contact contact : (List<Contact>) homeState2.contacts) {
                        if (contact.contactId.equals(contactId)) {
                            // queryArg goes into an earlier argument position than in case 26, and
                            // a different trailing int is passed to copy.
                            return HomeState.copy(homeState2, null, null, null, null, null, null, null, null, null, null, null, false, str, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 398450687);
                        }
                    }
                    // Unknown contact id: state stays unchanged.
                    return homeState2;
                }
                // A null contact id skips the lookup and passes null in the position the match
                // branch fills with queryArg.
                return HomeState.copy(homeState2, null, null, null, null, null, null, null, null, null, null, null, false, contactId, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 398450687);
            case 28:
                SettingsEditor settingsEditor7 = (SettingsEditor) obj;
                settingsEditor7.getClass();
                // Writes the same single string as case 20, but the editor is null-checked first.
                PreferenceMigrations.writeString(settingsEditor7, str);
                return unit;
            default:
                // Every opcode without its own case, 29 and above or negative, lands here.
                w.g_2 transactionRunner = (w.g_2) obj;
                transactionRunner.getClass();
                // queryArg is wrapped in SmsInputContent with 1 as its second argument, then
                // passed inside a b1.i_2 to the static w.g_2.a together with the runner.
                SmsInputContent smsInputContent = new SmsInputContent(str, 1);
                w.g_2.a(transactionRunner, new b1.i_2(712184437, smsInputContent, true));
                return unit;
        }
    }
}
