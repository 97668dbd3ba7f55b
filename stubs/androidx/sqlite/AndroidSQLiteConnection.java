// Helper of the androidx.sqlite stand-ins (androidx.sqlite.driver.AndroidSQLiteDriver's connection):
// an SQLiteConnection over android.database.sqlite.SQLiteDatabase. Statements that return rows run
// as a cursor query on the first step (text, integer, real and null bindings); others run as a
// compiled statement (blobs too) when stepped.
package androidx.sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;

public final class AndroidSQLiteConnection implements sqlite.SupportDatabase {

    public final SQLiteDatabase db;

    public AndroidSQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public sqlite.SqlStatement prepare(String sql) {
        return new Statement(db, sql);
    }

    @Override
    public void close() {
        // The database belongs to its open helper, which closes it.
    }

    static final class Statement implements sqlite.SqlStatement {
        private final SQLiteDatabase db;
        private final String sql;
        private final boolean returnsRows;
        private final ArrayList<Object> bindings = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.returnsRows = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        }

        private void bind(int index, Object value) {
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        private Cursor cursor() {
            if (cursor == null) {
                throw new IllegalStateException("step() has not returned a row");
            }
            return cursor;
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor().getBlob(index);
        }

        @Override
        public double getDouble(int index) {
            return cursor().getDouble(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            if (cursor == null) {
                openCursor();
            }
            return cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            if (cursor == null) {
                openCursor();
            }
            return cursor.getColumnName(index);
        }

        private void openCursor() {
            String[] args = new String[bindings.size()];
            for (int i = 0; i < args.length; i++) {
                Object value = bindings.get(i);
                if (value instanceof byte[]) {
                    // Blob bindings in queries throw here; androidx binds them.
                    throw new UnsupportedOperationException("blob bindings in queries are not supported by this stand-in");
                }
                // Every binding reaches rawQuery as text, so a long or double is bound as a
                // string, where androidx binds it with its own type.
                args[i] = value == null ? null : String.valueOf(value);
            }
            cursor = db.rawQuery(sql, args);
        }

        @Override
        public boolean step() {
            if (returnsRows) {
                if (cursor == null) {
                    openCursor();
                }
                return cursor.moveToNext();
            }
            if (!executed) {
                executed = true;
                android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
                try {
                    bindAll(statement);
                    statement.execute();
                } finally {
                    statement.close();
                }
            }
            return false;
        }

        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < bindings.size(); i++) {
                Object value = bindings.get(i);
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) value);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(i + 1, (Double) value);
                } else {
                    program.bindString(i + 1, String.valueOf(value));
                }
            }
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            executed = false;
        }

        @Override
        public void clearBindings() {
            bindings.clear();
        }

        @Override
        public void close() {
            // A closed statement stays usable here; androidx throws on any use after close.
            reset();
        }
    }
}
