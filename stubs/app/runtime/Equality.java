// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, compare) under the renamed name
// app.runtime.Equality. The other Equality names (app.util, app.compare, refs, checks,
// intrinsics, lang, compare, equality, runtime, r9) extend this class, so they share its statics.
package app.runtime;

import java.util.Objects;

public class Equality {
    protected Equality() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Same as areEqual; some call sites name it equal. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Same as areEqual; used on key sets. */
    public static boolean contentEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Intrinsics.compare(int, int). */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
