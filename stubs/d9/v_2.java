// Stand-in for kotlin.collections.EmptySet under its obfuscated name d9.v_2 (the value is d9.v_2.d).
package d9;

import java.util.Collections;
import java.util.Iterator;

/** The shared empty read-only set. */
public final class v_2 extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final v_2 d = new v_2();

    private v_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
