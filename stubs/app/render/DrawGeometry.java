// Stand-in for Compose's CornerRadius.shrink under the name app.render.DrawGeometry.shrink: both
// radii (two floats packed in a long, x high, y low) made smaller by value, never below zero.
package app.render;

public final class DrawGeometry {
    private DrawGeometry() {
    }

    public static long shrink(float value, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
