// Stand-in for androidx.sqlite.SQLiteStatement under its obfuscated name v4.c_2; K() is step().
package v4;

public interface c_2 extends androidx.sqlite.SQLiteStatement {
    default boolean K() {
        return step();
    }
}
