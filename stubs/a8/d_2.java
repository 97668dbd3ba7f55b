// Stand-in for a8.d_2, a small object pool (androidx.core.util.Pools style). Callers read its
// backing store from field e (a compose j.q0_2 list of pooled objects) and add to it themselves.
package a8;

public final class d_2 {

    /** The pooled objects' store. */
    public final Object e;

    public d_2(Object store) {
        this.e = store;
    }
}
