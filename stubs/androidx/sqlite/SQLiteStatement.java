// Stand-in for androidx.sqlite.SQLiteStatement (androidx.sqlite 2.5, not on Maven Central): a
// prepared statement stepped row by row. Renamed and obfuscated names (v4.c_2, sqlite.SqlStatement)
// extend this; AndroidSQLiteConnection's statements implement all of them.
package androidx.sqlite;

public interface SQLiteStatement extends AutoCloseable {

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    default void bindBoolean(int index, boolean value) {
        bindLong(index, value ? 1L : 0L);
    }

    byte[] getBlob(int index);

    double getDouble(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    default boolean getBoolean(int index) {
        return getLong(index) != 0L;
    }

    int getColumnCount();

    String getColumnName(int index);

    /** Runs the statement or moves to the next row; false when there is no (further) row. */
    boolean step();

    void reset();

    void clearBindings();

    @Override
    void close();
}
