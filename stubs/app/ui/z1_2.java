package app.ui;

/**
 * Stand-in for Compose's snapshotFlow watcher under the name app.ui.z1_2, as the decompiled
 * internals read it (a the lock, b and d the read sets, f the signal to complete).
 */
public class z1_2 {
    public final Object a = new Object();
    public java.util.Set<Object> b = new java.util.HashSet<>();
    public j.q0_2 d;
    public ea.v_2 f;
}
