// Stand-in for kotlin.collections.IndexedValue under its obfuscated name d9.w_2.
package d9;

/** One element with its index (a index, b value). */
public class w_2 {
    public final int a;
    public final Object b;

    public w_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
