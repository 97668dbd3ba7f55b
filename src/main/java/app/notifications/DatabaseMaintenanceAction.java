/*
 * Runs one of two database tasks for a LayerNode, and variant picks which. Variant 0 publishes
 * snapshots from the event ledger database. Any other variant publishes recent requests from the
 * outgoing MMS database. l makes a copy with the same owner, bound to a new continuation. f builds
 * that copy and runs its o straight away. o does the database work and returns c9.a0_2.a.
 */
package app.notifications;

import android.database.sqlite.SQLiteDatabase;
import app.events.store.EventLedgerDatabase;
import app.messaging.OutgoingMmsDatabase;

public final class DatabaseMaintenanceAction extends i9.i_2 implements q9.p_2 {
    public final int variant;
    public final LayerNode owner;

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object obj) {
        // Any variant other than 0 makes a copy with variant 1, so the copy keeps the behaviour
        // this object's o would have had.
        switch (this.variant) {
            case 0:
                return new DatabaseMaintenanceAction(this.owner, continuation, 0);
            default:
                return new DatabaseMaintenanceAction(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The arguments arrive in the order (receiver, continuation), and l expects them
                // swapped. Whatever o returns is discarded, and f always returns c9.a0_2.a.
                DatabaseMaintenanceAction invokeSuspend = (DatabaseMaintenanceAction) l((g9.c_2) obj2, (ca.y_2) obj);
                c9.a0_2 unit = c9.a0_2.a;
                invokeSuspend.o(unit);
                return unit;
            default:
                DatabaseMaintenanceAction invokeSuspend2 = (DatabaseMaintenanceAction) l((g9.c_2) obj2, (ca.y_2) obj);
                c9.a0_2 unit2 = c9.a0_2.a;
                invokeSuspend2.o(unit2);
                return unit2;
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.variant) {
            case 0:
                c9.a_2.e(obj);
                EventLedgerDatabase eventLedgerDatabase = this.owner.eventLedgerDatabase;
                // The monitor on the database object is held while the readable database is
                // fetched and published. Any other block synchronized on the same instance
                // therefore cannot run between those two steps.
                synchronized (eventLedgerDatabase) {
                    SQLiteDatabase readableDatabase = eventLedgerDatabase.getReadableDatabase();
                    eventLedgerDatabase.publishSnapshots(readableDatabase);
                }
                return c9.a0_2.a;
            default:
                c9.a_2.e(obj);
                OutgoingMmsDatabase outgoingMmsDatabase = this.owner.outgoingMmsDatabase;
                // The same locking pattern as variant 0, on the outgoing MMS database instance.
                synchronized (outgoingMmsDatabase) {
                    SQLiteDatabase readableDatabase2 = outgoingMmsDatabase.getReadableDatabase();
                    outgoingMmsDatabase.publishRecentRequests(readableDatabase2);
                }
                return c9.a0_2.a;
        }
    }

    public DatabaseMaintenanceAction(LayerNode layerNode, g9.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = layerNode;
    }
}
