// Stand-in for a Kotlin array-backed read-only list under the obfuscated name c9.r_2.
package c9;

/** A read-only List view of an array (what the decompiled code makes from an Object[]). */
public final class r_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public final Object[] d;

    public r_2(Object[] values) {
        this.d = values;
    }

    @Override
    public Object get(int index) {
        return d[index];
    }

    @Override
    public int size() {
        return d.length;
    }
}
