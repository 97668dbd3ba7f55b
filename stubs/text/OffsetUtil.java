// Stand-in for Compose's TextRange in its boxed form under the renamed name text.OffsetUtil (one type
// with androidx.compose.ui.text.TextRange), with the TextRange helpers the decompiled code calls on
// packed ranges (start in the high 32 bits, end in the low 32 bits).
package text;

import androidx.compose.ui.text.TextRange;

/** Same type as androidx.compose.ui.text.TextRange; packed is its packed value. */
public class OffsetUtil extends TextRange {
    /** TextRange.Zero, packed. */
    public static final long Zero = 0L;

    public final long packed;

    public OffsetUtil(long packed) {
        super((int) (packed >> 32), (int) packed);
        this.packed = packed;
    }

    private static long packedOf(Object range) {
        return range instanceof OffsetUtil ? ((OffsetUtil) range).packed : ((TextRange) range).getPackedValue();
    }

    /** TextRange equality between a packed range and a (boxed) range. */
    public static boolean packedEquals(long packed, Object range) {
        return range != null && packedOf(range) == packed;
    }

    /** The same check as packedEquals, under the name isEqual; false against null. */
    public static boolean isEqual(long packed, Object range) {
        return packedEquals(packed, range);
    }

    /** TextRange.collapsed on a packed range: start equals end (a cursor, no selection). */
    public static boolean isUnspecified(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
