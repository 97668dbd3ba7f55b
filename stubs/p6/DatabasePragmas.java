// Stand-in for the renamed SQLite connection-settings helper under the name p6.DatabasePragmas
// (ContactsDatabase.onConfigure calls apply). Not kotlinx: it hands on to sqlite.DatabasePragmas, the
// same helper under another name.
package p6;

import android.database.sqlite.SQLiteDatabase;

public final class DatabasePragmas {
    private DatabasePragmas() {
    }

    public static void apply(SQLiteDatabase db) {
        sqlite.DatabasePragmas.configure(db);
    }
}
