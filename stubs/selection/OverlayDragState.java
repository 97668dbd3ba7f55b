// Stand-in for Compose foundation's SelectionHandleInfoKey holder under the renamed name
// selection.OverlayDragState.
package selection;

public final class OverlayDragState {
    private OverlayDragState() {
    }

    /** SelectionHandleInfoKey (a semantics key). */
    public static final Object handleInfoKey = "SelectionHandleInfo";
}
