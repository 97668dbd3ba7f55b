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
}
