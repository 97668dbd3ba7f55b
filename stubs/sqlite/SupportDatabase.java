// Stand-in for androidx.sqlite.SQLiteConnection under the renamed name sqlite.SupportDatabase;
// query(sql) is prepare(sql).
package sqlite;

public interface SupportDatabase extends v4.a_2 {

    @Override
    SqlStatement prepare(String sql);

    default SqlStatement query(String sql) {
        return prepare(sql);
    }
}
