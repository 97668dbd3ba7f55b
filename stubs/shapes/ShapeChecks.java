// Stand-in for Compose's RoundRect.isSimple under the renamed name shapes.ShapeChecks.
package shapes;

public final class ShapeChecks {
    private ShapeChecks() {
    }

    /** All four corners equal, with equal x and y radii. */
    public static boolean isSimple(geometry.ShapeSource r) {
        long c = r.topLeftCorner;
        return (int) (c >> 32) == (int) c && c == r.topRightCorner && c == r.bottomRightCorner && c == r.bottomLeftCorner;
    }
}
