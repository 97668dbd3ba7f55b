// Stand-in for Material3's SwipeToDismissBoxState under the name app.ui.widget.SwipeState: the
// same type as app.ui.widget.i3_2, which it extends; its draggable state holds the current value
// (nothing is dragged in the plain renderer).
package app.ui.widget;

public class SwipeState extends i3_2 {
    public SwipeState(SwipeValue initialValue) {
        super(initialValue);
    }

    public SwipeValue getCurrentValue() {
        return (SwipeValue) a();
    }
}
