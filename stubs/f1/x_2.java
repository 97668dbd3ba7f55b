// Stand-in for Compose's SnapshotStateObserver under its obfuscated name f1.x_2.
package f1;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Compose's SnapshotStateObserver under its obfuscated name f1.x_2. The stand-in
 * runtime keeps state in plain fields and recomposes by itself, so no scope is observed here:
 * pending changes are kept as the library keeps them (b: null, one Set, or a List of Sets) and
 * draining finds no scope to notify.
 */
public class x_2 {
    /** onChangedExecutor: runs a notification pass (a q9.a_2). */
    public final q9.l_2 a;
    /** pendingChanges. */
    public final AtomicReference<Object> b = new AtomicReference<>(null);
    /** sendingNotifications. */
    public boolean c;
    /** observedScopeMaps (f1.w_2 entries). */
    public final s0.b_2 f = new s0.b_2();
    /** The lock over observedScopeMaps. */
    public final Object g = new Object();

    public x_2(q9.l_2 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** drainChanges(): takes the pending changes; true when one hit an observed scope (never here). */
    public boolean b() {
        b.set(null);
        return false;
    }
}
