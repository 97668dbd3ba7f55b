// Stand-in for the popup placement helper under the renamed name placement.Placement, as
// app.core.TypedHolder's calculatePopupPosition uses it: the start of content of the given size
// placed at position within a window of space, kept inside the window. forward false places it
// ending at position (right to left).
package placement;

public final class Placement {
    private Placement() {
    }

    public static int align(int position, int size, int space, boolean forward) {
        int start = forward ? position : position - size;
        return Math.max(0, Math.min(start, space - size));
    }
}
