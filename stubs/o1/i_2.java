// Stand-in for Compose's AndroidPath (a wrapped android.graphics.Path) under its obfuscated name o1.i_2.
package o1;

/** Stand-in for Compose's AndroidPath (a wrapped android.graphics.Path) under its obfuscated name o1.i_2. */
public class i_2 {
    public final android.graphics.Path a;

    public i_2(android.graphics.Path path) {
        this.a = path;
    }

    /** cubicTo(x1, y1, x2, y2, x3, y3). */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.a.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}
