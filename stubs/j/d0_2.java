package j;

/**
 * Stand-in for androidx.collection's MutableLongObjectMap under the obfuscated name j.d0_2, as the
 * decompiled code walks it (a metadata, b keys, c values). Nothing fills it in the plain stand-in.
 */
public class d0_2 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public long[] b = new long[8];
    public Object[] c = new Object[8];

    /** clear(): every slot empty again. */
    public void a() {
        java.util.Arrays.fill(a, 0x8080808080808080L);
        java.util.Arrays.fill(b, 0L);
        java.util.Arrays.fill(c, null);
    }
}
