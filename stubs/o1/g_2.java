// Stand-in for Compose's AndroidPaint (a wrapped android.graphics.Paint) under its obfuscated name o1.g_2.
package o1;

/** Stand-in for Compose's AndroidPaint under its obfuscated name o1.g_2: a (the platform Paint) gets every setting. */
public class g_2 {
    public final android.graphics.Paint a = new android.graphics.Paint();
    /** The Compose BlendMode value last set. */
    public int blendMode = 3;

    /** setAlpha(alpha), 0..1. */
    public void c(float alpha) {
        a.setAlpha(Math.round(alpha * 255.0F));
    }

    /** setBlendMode(mode) (a Compose BlendMode value). */
    public void d(int mode) {
        this.blendMode = mode;
        a.setBlendMode(a9.e_2.g(mode));
    }

    /** setShader(shader). */
    public void h(android.graphics.Shader shader) {
        a.setShader(shader);
    }
}
