// Stand-in for kotlin.collections asSequence (of an array or an Iterable) under the obfuscated name d9.k_2.
package d9;

import java.util.Iterator;

/** asSequence: kind 0 wraps an Object[], kind 1 an Iterable. */
public final class k_2 implements y9.h_2 {
    public final int d;
    public final Object e;

    public k_2(int kind, Object source) {
        this.d = kind;
        this.e = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        if (d == 0) {
            return java.util.Arrays.asList((Object[]) e).iterator();
        }
        return ((Iterable<Object>) e).iterator();
    }
}
