// Stand-in for Compose's Rect (left, top, right, bottom) under its obfuscated name n1.c_2.
package n1;

/** Stand-in for Compose's Rect (left, top, right, bottom) under its obfuscated name n1.c_2. */
public class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** getCenter() (a packed Offset: x bits high, y bits low). */
    public long c() {
        float x = a + (c - a) / 2.0F;
        float y = b + (d - b) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** contains(offset): left and top inclusive, right and bottom exclusive. */
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return x >= a && x < c && y >= b && y < d;
    }

    /** overlaps(other). */
    public boolean h(c_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }
}
