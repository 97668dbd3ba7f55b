// Stand-in for androidx.sqlite.SQLiteConnection under its obfuscated name v4.a_2.
package v4;

public interface a_2 extends androidx.sqlite.SQLiteConnection {
}
