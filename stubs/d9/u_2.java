// Stand-in for kotlin.collections.EmptyMap under its obfuscated name d9.u_2 (the value is d9.u_2.d).
package d9;

import java.util.Collections;
import java.util.Set;

/** The shared empty read-only map. */
public final class u_2 extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final u_2 d = new u_2();

    private u_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
