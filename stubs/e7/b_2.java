package e7;

import app.ui.Composer;

/**
 * Stand-in for the library functions gathered under the obfuscated name e7.b_2 (it merges several
 * libraries' top-level functions): Compose's collectAsState and scope-map helpers, Room's execSQL.
 */
public final class b_2 {
    private b_2() {
    }

    /** StateFlow.collectAsState(): follows the flow's value while composed. */
    public static runtime.SnapshotMutableState q(Object stateFlow, Composer composer) {
        return runtime.Effects.collectAsState(stateFlow, null, composer);
    }

    /** ScopeMap.remove(map, key, scope): the plain stand-in keeps no scope map. */
    public static void I(j.p0_2 map, Object key, Object scope) {
    }

    /** ScopeMap.removeScope(map, derivedState). */
    public static void J(Object map, r0.v_2 derivedState) {
    }

    /** Room's SQLite.execSQL(connection, sql): prepares the statement and steps it once. */
    public static void t(androidx.sqlite.SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Room's createFlow(db, inTransaction, tableNames, callable): a flow that runs the query when
     * collected and emits its result, and again after each change the WorkManager's database tells
     * (other databases tell no table changes, so once).
     */
    public static fa.h_2 s(Object database, boolean inTransaction, String[] tableNames, java.util.concurrent.Callable<?> callable) {
        if (database instanceof androidx.work.impl.WorkDatabase) {
            kotlinx.coroutines.flow.StateFlow<Long> changes = ((androidx.work.impl.WorkDatabase) database).tablesChanged;
            return new fa.h_2() {
                @Override
                public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
                        kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                    return changes.collect((change, next) -> {
                        Object value;
                        try {
                            value = callable.call();
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                        return collector.emit(value, next);
                    }, continuation);
                }
            };
        }
        return new fa.h_2() {
            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
                    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                Object value;
                try {
                    value = callable.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return collector.emit(value, continuation);
            }
        };
    }
}
