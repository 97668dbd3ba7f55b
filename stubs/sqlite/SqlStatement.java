// Stand-in for androidx.sqlite.SQLiteStatement under the renamed name sqlite.SqlStatement (the most
// derived name; the statements AndroidSQLiteConnection prepares are these).
package sqlite;

public interface SqlStatement extends v4.c_2 {
}
