package j;

/**
 * Stand-in for androidx.collection's MutableObjectIntMap under the obfuscated name j.f0_2, as the
 * Compose runtime's decompiled internals read it (a metadata, b keys, c values; d finds a key's
 * index, g sets a value). Kept as a plain table with every slot of its groups marked empty until
 * used.
 */
public class f0_2 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];
    public int[] c = new int[8];
    private int size;

    /** findKeyIndex(key), or -1. */
    public int d(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** set(key, value) with the value first, as the code calls it. */
    public void g(int value, Object key) {
        int i = d(key);
        if (i < 0) {
            if (size == b.length) {
                b = java.util.Arrays.copyOf(b, size * 2);
                c = java.util.Arrays.copyOf(c, size * 2);
                a = new long[size * 2 / 8 + 1];
                java.util.Arrays.fill(a, 0x8080808080808080L);
                for (int k = 0; k < size; k++) {
                    a[k >> 3] &= ~(0x80L << ((k & 7) * 8));
                }
            }
            i = size++;
            b[i] = key;
            a[i >> 3] &= ~(0x80L << ((i & 7) * 8));
        }
        c[i] = value;
    }

    /** clear(). */
    public void a() {
        java.util.Arrays.fill(b, null);
        java.util.Arrays.fill(c, 0);
        java.util.Arrays.fill(a, 0x8080808080808080L);
        size = 0;
    }

    /** removeValueAt(index). */
    public void f(int index) {
        if (index >= 0 && index < size) {
            b[index] = null;
            a[index >> 3] |= 0x80L << ((index & 7) * 8);
        }
    }
}
