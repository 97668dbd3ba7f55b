// Stand-in for Material3's SwipeToDismissBoxState under its obfuscated name app.ui.widget.i3_2
// (app.ui.widget.SwipeState, its renamed name, extends it): a() is its current value (a j3_2),
// held by its draggable state.
package app.ui.widget;

public class i3_2 {
    public final AnchoredDraggableState draggableState = new AnchoredDraggableState();

    public i3_2(j3_2 initialValue) {
        draggableState.currentValueState = app.ui.ComposeEffects.mutableStateOf(initialValue);
    }

    /** getCurrentValue(). */
    public j3_2 a() {
        return (j3_2) ((app.ui.State) draggableState.currentValueState).getValue();
    }
}
