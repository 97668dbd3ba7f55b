package j;

/**
 * Stand-in for androidx.collection's MutableScatterMap under the obfuscated name j.p0_2, as the
 * Compose runtime's decompiled internals read it (a metadata, b keys, c values). Nothing fills it
 * in the plain stand-in, so its table reads as empty.
 */
public class p0_2 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];
    public Object[] c = new Object[8];

    /** get(key): nothing is stored. */
    public Object g(Object key) {
        return null;
    }

    /** containsKey(key). */
    public boolean c(Object key) {
        return false;
    }

    /** remove(key). */
    public Object k(Object key) {
        return null;
    }
}
