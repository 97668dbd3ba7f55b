// Stand-in for Compose's TextRange accessors under the renamed name r2.TextRanges (a packed range: start high, end low).
package r2;

public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }
}
