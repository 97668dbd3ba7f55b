// Stand-in for kotlin.ranges.RangesKt (coerceIn) under the renamed name mathutil.Clamp.
package mathutil;

/** coerceIn for floats and ints (IllegalArgumentException when min exceeds max, as Kotlin's). */
public final class Clamp {
    private Clamp() {
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
