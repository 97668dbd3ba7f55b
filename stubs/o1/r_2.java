// Stand-in for Compose's Canvas under its obfuscated name o1.r_2 (nothing is drawn here).
package o1;

/** Stand-in for Compose's Canvas under its obfuscated name o1.r_2: draw calls do nothing (nothing is drawn here). */
public class r_2 {
    /** drawRect(left, top, right, bottom, paint). */
    public void f(float left, float top, float right, float bottom, g_2 paint) {
    }

    /** save(). */
    public void o() {
    }

    /** clipRect(left, top, right, bottom, clipOp). */
    public void i(float left, float top, float right, float bottom, int clipOp) {
    }
}
