// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore's
// Function under the renamed name database.DatabaseFunction: work done with the event store's
// SQLiteDatabase (passed as Object, as the callers override it).
package database;

public interface DatabaseFunction {
    Object apply(Object database);
}
