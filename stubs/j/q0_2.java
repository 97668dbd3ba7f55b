package j;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for androidx.collection's MutableScatterSet under the obfuscated name j.q0_2, as the
 * Compose runtime's decompiled internals read it: a (metadata words) and b (elements) are the
 * open-addressing table those loops walk. This stand-in keeps the elements in a plain set and
 * lays them out so that every element's metadata byte reads as occupied.
 */
public class q0_2 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[0];
    /** size, as a field the code reads. */
    public int d;
    private final Set<Object> items = new LinkedHashSet<>();

    /** add(element). */
    public boolean a(Object element) {
        boolean added = items.add(element);
        relayout();
        return added;
    }

    /** add(element), under the other name the code uses. */
    public boolean k(Object element) {
        return a(element);
    }

    /** clear(). */
    public void b() {
        items.clear();
        relayout();
    }

    public boolean contains(Object element) {
        return items.contains(element);
    }

    public int size() {
        return items.size();
    }

    private void relayout() {
        int n = items.size();
        int groups = n / 8 + 1;
        long[] meta = new long[groups + 1];
        for (int g = 0; g <= groups; g++) {
            meta[g] = 0x8080808080808080L;
        }
        Object[] elems = new Object[groups * 8];
        int i = 0;
        for (Object o : items) {
            elems[i] = o;
            meta[i >> 3] &= ~(0x80L << ((i & 7) * 8));
            i++;
        }
        a = meta;
        b = elems;
        d = n;
    }
}
