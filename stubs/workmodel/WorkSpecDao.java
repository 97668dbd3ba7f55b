// Stand-in for androidx.work.impl.model.WorkSpecDao under the renamed name workmodel.WorkSpecDao:
// reads and writes workspec rows. a_3 is its database (as the generated Room DAO keeps it).
package workmodel;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public class WorkSpecDao {

    public final androidx.work.impl.WorkDatabase a_3;

    public WorkSpecDao(androidx.work.impl.WorkDatabase database) {
        this.a_3 = database;
    }

    /** The state of one work, or null for an unknown id. */
    public androidx.work.WorkInfo.State getState(String id) {
        try (SQLiteStatement statement = a_3.connection().prepare("SELECT state FROM workspec WHERE id=?")) {
            statement.bindText(1, id);
            return statement.step() ? androidx.work.WorkInfo.State.values()[(int) statement.getLong(0)] : null;
        }
    }

    /** The ids of the works under a unique name. */
    public List<String> getWorkSpecIdsForName(String name) {
        ArrayList<String> ids = new ArrayList<>();
        try (SQLiteStatement statement = a_3.connection().prepare("SELECT work_spec_id FROM workname WHERE name=?")) {
            statement.bindText(1, name);
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
        }
        return ids;
    }
}
