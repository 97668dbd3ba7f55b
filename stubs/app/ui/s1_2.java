package app.ui;

/**
 * Stand-in for Compose's Recomposer under the name app.ui.s1_2, as the decompiled internals read
 * it (c the lock, u its state, h the pending invalidations, y() the work continuation to resume).
 * The plain composer has no recomposer: ComposeViews recompose themselves.
 */
public class s1_2 {
    public final Object c = new Object();
    public final runtime.SnapshotMutableState u = new runtime.SnapshotMutableState(p1_2.Idle);
    public j.q0_2 h = new j.q0_2();

    /** deriveStateLocked: no work is ever waiting. */
    public Object y() {
        return null;
    }
}
