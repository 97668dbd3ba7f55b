// Stand-in for Compose foundation's TextLayoutResultProxy (the legacy text field's layout with the
// field's coordinates) under the name app.task.ViewportMapper; app.task.f2_2 is the same type under
// its obfuscated name. Nothing is measured in the plain renderer, so the layout result is usually null.
package app.task;

public class ViewportMapper {
    /** innerTextFieldCoordinates, carried over when the layout is replaced. */
    public e2.u_2 placements;
    /** value: the text layout result (also read as scale). */
    public final r2.j0_2 layoutResult;
    public final r2.j0_2 scale;
    /** decorationBoxCoordinates. */
    public e2.u_2 coordinates;

    public ViewportMapper(e2.u_2 placements, r2.j0_2 layoutResult) {
        this.placements = placements;
        this.layoutResult = layoutResult;
        this.scale = layoutResult;
    }

    /** isPositionOnText(position): no text is laid out, so no position is on it. */
    public boolean contains(long position) {
        return false;
    }

    /** getOffsetForPosition(position, coerceInVisibleBounds): the start of the text. */
    public int findIndex(long position, boolean coerceInVisibleBounds) {
        return 0;
    }
}
