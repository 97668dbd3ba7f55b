// Stand-in for Compose's GraphicsLayerScope under its obfuscated name o1.k0_2 (nothing is drawn).
package o1;

/** Stand-in for Compose's GraphicsLayerScope under its obfuscated name o1.k0_2 (nothing is drawn). */
public interface k0_2 {
    /** setScaleX. */
    default void h(float scaleX) {
    }

    /** setScaleY. */
    default void i(float scaleY) {
    }
}
