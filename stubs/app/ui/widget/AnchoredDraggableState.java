// Stand-in for Material3's AnchoredDraggableState (a sheet's anchors) under the name
// app.ui.widget.AnchoredDraggableState, as SheetState.draggableState.
package app.ui.widget;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Material3's AnchoredDraggableState: only the anchors, nothing is dragged. */
public class AnchoredDraggableState {
    /** DraggableAnchors: the sheet values that have a position. */
    public static class Anchors {
        public final Set<SheetValue> values = new LinkedHashSet<>();

        public boolean hasAnchorFor(SheetValue value) {
            return values.contains(value);
        }
    }

    public final Anchors anchors = new Anchors();
    /** The current value, as a state (set by the state that owns this one, e.g. SwipeState). */
    public Object currentValueState;
}
