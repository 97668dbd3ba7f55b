// Stand-in for Kotlin stdlib helpers (kotlin.collections.SetsKt.setOf(element),
// kotlin.ranges.RangesKt.coerceIn) under the obfuscated name a.a_2.
package a;

public final class a_2 {
    private a_2() {
    }

    /** setOf(element): an immutable one-element set. */
    public static java.util.Set S(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float m(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** coerceIn(value, min, max) for ints. */
    public static int n(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
