// Stand-in for Compose's GraphicsLayerScope (ReusableGraphicsLayerScope) under its obfuscated name o1.k0_2 (nothing is drawn).
package o1;

/**
 * Stand-in for Compose's GraphicsLayerScope (the ReusableGraphicsLayerScope the layer blocks get)
 * under its obfuscated name o1.k0_2. Nothing is drawn: the setters only keep the values.
 */
public class k0_2 {
    /** size (packed Size of the layer). */
    public long o;
    public float scaleX = 1f;
    public float scaleY = 1f;
    /** transformOrigin (packed). */
    public long transformOrigin = z_2.h(0.5f, 0.5f);

    /** setScaleX. */
    public void h(float scaleX) {
        this.scaleX = scaleX;
    }

    /** setScaleY. */
    public void i(float scaleY) {
        this.scaleY = scaleY;
    }

    /** setTransformOrigin. */
    public void n(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
