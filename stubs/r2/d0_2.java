// Stand-in for Compose's TextStyleKt / TextRangeKt functions under the obfuscated name r2.d0_2.
package r2;

/** Stand-in for Compose's TextStyleKt / TextRangeKt functions under the obfuscated name r2.d0_2. */
public final class d0_2 {
    private d0_2() {
    }

    /** resolveDefaults(style, layoutDirection): the style as it is (nothing is laid out). */
    public static m0_2 h(m0_2 style, d3.m_2 layoutDirection) {
        return style;
    }

    /** TextRange(start, end): start in the high word, end in the low word. */
    public static long b(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
