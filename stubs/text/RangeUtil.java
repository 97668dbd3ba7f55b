// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) under the renamed name
// text.RangeUtil: a TextRange is a long packing start (high 32 bits) and end (low 32 bits).
package text;

public class RangeUtil {
    protected RangeUtil() {
    }

    public static long create(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
