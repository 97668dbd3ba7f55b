// Stand-in for androidx.sqlite.SQLiteDriver under its obfuscated name v4.b_2: b(fileName) opens a
// connection to the database file.
package v4;

public interface b_2 {
    a_2 b(String fileName);
}
