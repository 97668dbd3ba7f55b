package r0;

/**
 * Stand-in for Compose's snapshot-flow / observer owner under the obfuscated name r0.t0_2, as the
 * decompiled internals read it (a the lock, b the observations, d the pending signals).
 */
public class t0_2 {
    public final Object a = new Object();
    public j.p0_2 b = new j.p0_2();
    public j.q0_2 d = new j.q0_2();
    public final java.util.List<Object> c = new java.util.ArrayList<>();
}
