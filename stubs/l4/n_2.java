// Stand-in for androidx.room.RoomConnectionManager under its obfuscated name l4.n_2: a is set once
// the database is configured, b while the first configuration runs, c the database configuration
// (a its context, g its journal mode), d the open callback. a(manager, connection) configures a
// new database (journal mode, busy timeout, then the open callback); b(connection) sets the busy
// timeout on a further connection.
package l4;

import android.content.Context;

import androidx.sqlite.SQLiteStatement;

public class n_2 {

    /** androidx.room.DatabaseConfiguration's parts the callers read. */
    public static final class Configuration {
        public final Context a;
        public final String name;
        public p_2 g;

        public Configuration(Context context, String name, p_2 journalMode) {
            this.a = context;
            this.name = name;
            this.g = journalMode;
        }
    }

    /** The open callback: d(connection) runs for each connection once the database is configured. */
    public interface Callback {
        void d(androidx.sqlite.SQLiteConnection connection);
    }

    public boolean a;
    public boolean b;
    public final Configuration c;
    public final Callback d;

    public n_2(Configuration configuration, Callback onOpen) {
        this.c = configuration;
        this.d = onOpen == null ? connection -> { } : onOpen;
    }

    /** configureDatabase: journal mode, synchronous flag and busy timeout, then the open callback. */
    public static void a(n_2 manager, androidx.sqlite.SQLiteConnection connection) {
        boolean wal = manager.c.g == p_2.WRITE_AHEAD_LOGGING;
        run(connection, "PRAGMA journal_mode = " + (wal ? "WAL" : "TRUNCATE"));
        run(connection, "PRAGMA synchronous = " + (wal ? "NORMAL" : "FULL"));
        b(connection);
        manager.a = true;
        manager.d.d(connection);
    }

    /** configureBusyTimeout: writers wait up to 3 s for each other. */
    public static void b(androidx.sqlite.SQLiteConnection connection) {
        run(connection, "PRAGMA busy_timeout = 3000");
    }

    private static void run(androidx.sqlite.SQLiteConnection connection, String sql) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
