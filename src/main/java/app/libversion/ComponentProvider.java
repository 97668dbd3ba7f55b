/*
 * Serves three roles through its interfaces. apply reads transport contexts from an SQLite
 * database, isAvailable always answers false, and create builds container components chosen by
 * caseId. apply returns one built context per distinct transport_contexts row that has at least
 * one matching events row. create maps caseId 0 to a VersionDescriber, 21 to 24 to executors or an
 * immediate scheduler, 26 and 27 to TransportRegistrar factories, and any other value to
 * TransportRegistrar.a. Each static fail helper throws on every call, with a message built from
 * its arguments.
 */
package app.libversion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.lifecycle.x0_2;

import app.ui.AvailabilityCheck;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import core.CoreException;

import database.DatabaseFunction;

import di.core.DrawHelper;
import di.core.LazyProvider;
import di.core.TypeKey;

import executors.ImmediateScheduler;

import handler.HandlerQueue;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import transport.Handler2;

public final class ComponentProvider implements DrawHelper, DatabaseFunction, AvailabilityCheck {
    /**
     * Fixed at construction; only create reads it, to pick a branch.
     */
    public final int caseId;

    /**
     * Expects a SQLiteDatabase. The join keeps only contexts referenced by events, and distinct
     * collapses a context with many events into one row.
     */
    @Override
    public final Object apply(Object rawDatabase) {
        SQLiteDatabase db = (SQLiteDatabase) rawDatabase;
        Cursor query = db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            ArrayList contexts = new ArrayList();
            while (query.moveToNext()) {
                HandlerQueue builder = Handler2.builder();
                builder.setBackendName(query.getString(1));
                // The integer in column 2 is converted by e6.a_2.b before it is stored as the
                // priority.
                builder.priority = e6.a_2.b(query.getInt(2));
                String extras = query.getString(3);
                // Extras are stored as Base64 text; a null column leaves extras null instead of
                // being decoded, and flag 0 is Base64.DEFAULT.
                builder.extras = extras == null ? null : Base64.decode(extras, 0);
                contexts.add(builder.build());
            }
            // The cursor is closed here on success and in the catch on any failure, before the
            // exception is rethrown.
            query.close();
            return contexts;
        } catch (Throwable th) {
            query.close();
            throw th;
        }
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    public ComponentProvider(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Every helper from here on throws and never returns normally.
     */
    public static void failUnsupported() {
        throw new CoreException(0);
    }

    public static void failIllegalStateIndexed(int i, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(i).toString().toString());
    }

    public static void failIndexBuilder(int i, StringBuilder sb) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void failIllegalStateObject(Object o) {
        throw new IllegalStateException(o.toString());
    }

    public static void failIllegalStatePrefixed(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failIllegalArgument(String a, Object b, Object c) {
        String msg = new StringBuilder(a).append(b).append(c).toString();
        throw new IllegalArgumentException(msg.toString());
    }

    /**
     * Keeps cause as the new exception's cause, unlike the other helpers.
     */
    public static void failRuntimeWrapped(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    /**
     * Appends b then c to the caller's builder, so that builder is changed before the throw.
     */
    public static void failIllegalArgumentBuilder(StringBuilder sb, Object b, Object c) {
        sb.append(b);
        sb.append(c);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void failNotImplemented() {
        throw new CoreException(0);
    }

    public static void failIllegalArgumentObject(Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    public static void failIllegalStateWrapped(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failUnsupportedMessage(String a, Object b, Object c) {
        throw new CoreException(new StringBuilder(a).append(b).append(c).toString());
    }

    public static void failIllegalArgumentPrefixed(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final Object create(x0_2 container) {
        // Values 1 to 20, 25 and any other unlisted id fall through to the default branch.
        switch (this.caseId) {
            case 0: {
                // Collects every LibraryVersion registered in the container as the base version
                // set.
                Set set = container.d(TypeKey.of(LibraryVersion.class));
                // lazily created shared registrar, double-checked under the class lock
                PaintSlot instance = PaintSlot.instance;
                // The second read inside the lock makes threads that both saw null share the
                // instance created by whichever entered first.
                if (instance == null) {
                    synchronized (PaintSlot.class) {
                        instance = PaintSlot.instance;
                        if (instance == null) {
                            instance = new PaintSlot(0, (byte) 0);
                            PaintSlot.instance = instance;
                        }
                    }
                }
                return new VersionDescriber(set, instance);
            }
            // Cases 21, 22 and 23 return the executors from ExecutorsRegistrar fields a, c and b
            // respectively.
            case 21: {
                LazyProvider lazyProvider = ExecutorsRegistrar.a;
                return (ScheduledExecutorService) lazyProvider.get();
            }
            case 22: {
                LazyProvider lazyProvider = ExecutorsRegistrar.c;
                return (ScheduledExecutorService) lazyProvider.get();
            }
            case 23: {
                LazyProvider lazyProvider = ExecutorsRegistrar.b;
                return (ScheduledExecutorService) lazyProvider.get();
            }
            // Returns the shared ImmediateScheduler, not an executor from ExecutorsRegistrar.
            case 24: {
                LazyProvider lazyProvider = ExecutorsRegistrar.a;
                return ImmediateScheduler.INSTANCE;
            }
            case 26:
                return TransportRegistrar.c(container);
            case 27:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
