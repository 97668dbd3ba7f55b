// Stand-in for Compose's androidx.compose.ui.text.TextRange (a value class over a packed Long in
// Compose; here a plain immutable class with the same members).
package androidx.compose.ui.text;

/** Stand-in for Compose's TextRange: start and end offsets, possibly reversed. */
public class TextRange {
    /** TextRange.Zero: the collapsed range at offset 0. */
    public static final TextRange Zero = new TextRange(0, 0);

    private final int start;
    private final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** From the packed form (start high, end low), as SuspendTask3 case 3 passes it. */
    public TextRange(long packedValue) {
        this((int) (packedValue >> 32), (int) packedValue);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getMin() {
        return Math.min(start, end);
    }

    public int getMax() {
        return Math.max(start, end);
    }

    public boolean getCollapsed() {
        return start == end;
    }

    /** The packed form Compose keeps: start in the high 32 bits, end in the low 32 bits. */
    public long getPackedValue() {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).start == start && ((TextRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getPackedValue());
    }

    @Override
    public String toString() {
        return "TextRange(" + start + ", " + end + ")";
    }
}
