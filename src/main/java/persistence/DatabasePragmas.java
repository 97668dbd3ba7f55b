package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * What the app's SQLite helpers do in onConfigure: a busy timeout, so that writers on two threads
 * wait for each other instead of failing with SQLITE_BUSY (the same setting as the sqlite.DatabasePragmas
 * stand-in). The other names (pragmas, storage) extend this class.
 */
public class DatabasePragmas {
    protected DatabasePragmas() {
    }

    public static void configure(SQLiteDatabase db) {
        // PRAGMA returns a row, so it goes through rawQuery; the cursor is stepped to run it.
        Cursor cursor = db.rawQuery("PRAGMA busy_timeout = 5000", null);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public static void apply(SQLiteDatabase db) {
        configure(db);
    }

    public static void applyPragmas(SQLiteDatabase db) {
        configure(db);
    }
}
