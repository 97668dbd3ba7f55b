package b1;

/**
 * Stand-in for Compose's recompose-scope record under the obfuscated name b1.p_2, as the
 * decompiled runtime internals read it (h the observers, f the composition's observer set, e
 * records a derived state). The plain composer never makes one.
 */
public class p_2 {
    public j.q0_2 h;
    public ObserverSet f = new ObserverSet();

    /** The composition's observer set, as f (b adds one). */
    public static class ObserverSet extends j.q0_2 {
        /** add(observer). */
        public void b(Object observer) {
            a(observer);
        }
    }

    /** recordDerivedStateValue. */
    public void e(r0.h0_2 derivedState) {
    }
}
