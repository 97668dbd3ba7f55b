// Stand-in for the renamed sqlite.DatabasePragmas: the connection settings the app's SQLite helpers
// apply in onConfigure (WorkManager/Room style: a busy timeout so writers from two threads wait
// for each other instead of failing).
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class DatabasePragmas {

    private DatabasePragmas() {
    }

    public static void configure(SQLiteDatabase db) {
        db.rawQuery("PRAGMA busy_timeout = 5000", null).close();
    }
}
