// Stand-in for androidx.sqlite.SQLiteConnection (androidx.sqlite 2.5): prepares statements on one
// database connection. Other names (v4.a_2, sqlite.SupportDatabase) extend this.
package androidx.sqlite;

public interface SQLiteConnection extends AutoCloseable {

    SQLiteStatement prepare(String sql);

    @Override
    void close();
}
