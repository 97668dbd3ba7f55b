// Stand-in for Compose's Size.minDimension under the renamed name geometry.Geometry.
package geometry;

public final class Geometry {
    private Geometry() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
