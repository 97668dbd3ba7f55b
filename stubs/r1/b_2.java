// Stand-in for Compose's GraphicsLayer under its obfuscated name r1.b_2 (nothing is drawn here).
package r1;

/** Stand-in for Compose's GraphicsLayer under its obfuscated name r1.b_2: it keeps its settings, nothing is drawn. */
public class b_2 {
    /** The platform layer (GraphicsLayerImpl). */
    public final d_2 a_3 = new d_2();
    public float alpha = 1.0F;
    /** isReleased. */
    public boolean s;
    /** The recorded size (a packed IntSize). */
    public long u;

    /** setAlpha(alpha). */
    public void f(float alpha) {
        this.alpha = alpha;
    }
}
