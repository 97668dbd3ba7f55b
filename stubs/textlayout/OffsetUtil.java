// Stand-in for Compose's TextRange helpers (TextRangeKt and TextRange.Companion) under the renamed
// name textlayout.OffsetUtil: a TextRange is packed as start (high 32 bits) and end (low 32 bits).
package textlayout;

/** Stand-in for Compose's TextRange helpers under the renamed name textlayout.OffsetUtil. */
public final class OffsetUtil {
    /** TextRange.Companion as the decompiled code reads it (a marker only). */
    public static final int STABLE = 0;

    private OffsetUtil() {
    }

    /** TextRange.equals on two packed ranges. */
    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
