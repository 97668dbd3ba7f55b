// Stand-in for Compose foundation's LegacyTextFieldState under the renamed name app.task.TextLayoutState
// (one type with b0.a1_2): the layout proxy and the handle visibility states.
package app.task;

/** Stand-in for Compose's LegacyTextFieldState under the renamed name app.task.TextLayoutState. */
public class TextLayoutState extends b0.a1_2 {
    /** The layout result proxy; null until laid out (always, as nothing is measured). */
    public ViewportMapper layoutResult;
    public final app.ui.MutableState showStart = app.ui.ComposeEffects.mutableStateOf(Boolean.FALSE);
    public final app.ui.MutableState showEnd = app.ui.ComposeEffects.mutableStateOf(Boolean.FALSE);
    public final app.ui.MutableState showCursor = app.ui.ComposeEffects.mutableStateOf(Boolean.FALSE);

    public ViewportMapper layout() {
        return layoutResult;
    }
}
