// Stand-in for Compose's Placeable under its obfuscated name e2.c1_2.
package e2;

/**
 * Stand-in for Compose's Placeable under its obfuscated name e2.c1_2. Nothing is measured here,
 * so a placeable keeps the sizes it is given and placing it only records where.
 */
public abstract class c1_2 {
    /** width. */
    public int d;
    /** height. */
    public int e;
    /** measurement constraints (packed). */
    public long f;
    /** apparentToRealOffset (packed IntOffset). */
    public long h;
    /** The position it was last placed at (packed IntOffset). */
    public long placedAt;

    /** placeAt(position, zIndex, layerBlock). */
    public void f0(long position, float zIndex, Object layerBlock) {
        placedAt = position;
    }

    /** measuredWidth. */
    public int k() {
        return d;
    }
}
