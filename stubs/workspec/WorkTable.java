// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl's relation loaders under the renamed name
// workspec.WorkTable: loadFirst fills each work id's list with its tags, loadSecond with its
// progress Data (the maps come keyed by id, each with an empty list).
package workspec;

import java.util.List;
import java.util.Map;

public class WorkTable {

    public final androidx.work.impl.WorkDatabase database;

    public WorkTable(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }

    /** Tags of each work id in map. */
    @SuppressWarnings("unchecked")
    public void loadFirst(sqlite.SupportDatabase connection, Object map) {
        Map<String, List<Object>> byId = (Map<String, List<Object>>) map;
        for (Map.Entry<String, List<Object>> entry : byId.entrySet()) {
            try (sqlite.SqlStatement statement = connection.prepare("SELECT tag FROM WorkTag WHERE work_spec_id=?")) {
                statement.bindText(1, entry.getKey());
                while (statement.step()) {
                    entry.getValue().add(statement.getText(0));
                }
            }
        }
    }

    /** Progress Data of each work id in map. */
    @SuppressWarnings("unchecked")
    public void loadSecond(sqlite.SupportDatabase connection, Object map) {
        Map<String, List<Object>> byId = (Map<String, List<Object>>) map;
        for (Map.Entry<String, List<Object>> entry : byId.entrySet()) {
            try (sqlite.SqlStatement statement = connection.prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?")) {
                statement.bindText(1, entry.getKey());
                while (statement.step()) {
                    entry.getValue().add(androidx.work.Data.fromByteArray(statement.getBlob(0)));
                }
            }
        }
    }
}
