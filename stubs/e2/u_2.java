// Stand-in for Compose's LayoutCoordinates under its obfuscated name e2.u_2 (nothing is laid out here).
package e2;

/** Stand-in for Compose's LayoutCoordinates under its obfuscated name e2.u_2 (nothing is laid out here). */
public interface u_2 {
    /** localPositionOf(source, relativeToSource): nothing is laid out, so every node sits at the origin. */
    default long L(u_2 source, long relativeToSource) {
        return relativeToSource;
    }

    /** isAttached(): coordinates the code is handed belong to a placed node. */
    default boolean W() {
        return true;
    }

    /** getSize() (a packed IntSize): nothing is measured, so 0 by 0. */
    default long M() {
        return 0L;
    }
}
