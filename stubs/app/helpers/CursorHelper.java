// Stand-in for kotlin.collections.SetsKt.setOf(element) and kotlin.ranges.RangesKt.coerceIn
// under the renamed name app.helpers.CursorHelper. The other CursorHelper names (shared, util,
// ranges) extend this class.
package app.helpers;

import java.util.Collections;
import java.util.Set;

public class CursorHelper {
    protected CursorHelper() {
    }

    /** setOf(element). */
    public static <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }

    public static <T> Set<T> singleton(T element) {
        return Collections.singleton(element);
    }

    /** value.coerceIn(min, max). */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
