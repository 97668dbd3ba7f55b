// Stand-in for Compose foundation's TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound under
// the renamed holder app.textselection.SelectionUtils.
package app.textselection;

public final class SelectionUtils {
    private SelectionUtils() {
    }

    /** resolve2dDirection(x, y): the vertical direction decides unless the position is on the line. */
    public static LineDataVersion compareOffsets(LineDataVersion x, LineDataVersion y) {
        switch (y) {
            case BEFORE:
                return LineDataVersion.BEFORE;
            case AFTER:
                return LineDataVersion.AFTER;
            default:
                return x;
        }
    }

    /** No layout, so no handle lies in visible bounds. */
    public static boolean isHandleVisible(SelectionManager manager, boolean isStartHandle) {
        return false;
    }
}
