// Stand-in for Material3's SheetState under the renamed name app.ui.widget.SheetState (a sheet shown while it is composed).
package app.ui.widget;

/** Stand-in for Material3's SheetState under the renamed name app.ui.widget.SheetState (a sheet shown while it is composed). */
public class SheetState {
    public boolean skipPartiallyExpanded;
    /** The anchors the sheet may settle at (nothing is dragged in the plain tree). */
    public final AnchoredDraggableState draggableState = new AnchoredDraggableState();

    public SheetState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
