// Stand-in for kotlin.collections.IndexedValue (of a char) under the renamed name collections.IndexedChar.
package collections;

/** One char with its index; also a d9.w_2. */
public class IndexedChar extends d9.w_2 {
    public final int index;
    public final Object value;

    public IndexedChar(int index, Object value) {
        super(index, value);
        this.index = index;
        this.value = value;
    }
}
