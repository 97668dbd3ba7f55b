// Stand-in for Compose foundation's SelectionMagnifier position helper under the renamed holder
// app.textselection.SelectionMath.
package app.textselection;

public final class SelectionMath {
    /** Offset.Unspecified, packed. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    private SelectionMath() {
    }

    /** No text is laid out here, so a handle has no position: the unspecified offset. */
    public static long handlePosition(SelectionContainer container, long magnifierSize, int offset) {
        return UNSPECIFIED;
    }
}
