// Stand-in for a Compose lambda class of several kinds (two captured values) under its obfuscated name o.t_2.
package o;

import java.util.Set;

/**
 * Stand-in for a Compose lambda class of several kinds under its obfuscated name o.t_2. Kind 18 is
 * the per-key step of a snapshot-flow owner's apply observer (captured: the changed states and the
 * r0.t0_2 owner): a key that changed has its observation's signal put in the owner's pending
 * signals. No other kind is made by the code.
 */
public final class t_2 implements q9.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public t_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object h(Object key) {
        Set<?> changes = (Set<?>) first;
        r0.t0_2 owner = (r0.t0_2) second;
        if (changes.contains(key)) {
            Object signal = owner.b.g(key);
            if (signal != null) {
                owner.d.a(signal);
            }
        }
        return c9.a0_2.a;
    }
}
