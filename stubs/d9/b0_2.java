// Stand-in for kotlin.collections.AbstractList under its obfuscated name d9.b0_2.
package d9;

/** A read-only list; here a view of another list (a match's group values). */
public class b0_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    private final java.util.List<?> items;

    public b0_2(java.util.List<?> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
