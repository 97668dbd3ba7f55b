// Stand-in for Compose foundation's LegacyTextFieldState under the name app.task.NotificationStatus
// (the same type as app.task.a1_2, app.task.TextLayoutState and b0.a1_2, which it extends): the text field's
// states that its callbacks (StateUpdateLambda) and layout read and write. Nothing is measured in
// the plain renderer, so the layout result stays null unless a layout sets it.
package app.task;

public class NotificationStatus extends a1_2 {
    /** layoutResultState: the text layout proxy (getCache reads it). */
    public final r0.d1_2 cache = r0.p_2.s(null);
    /** textDelegate: the text, style and limits the field lays out (TextMeasurePolicy reads it). */
    public AvatarStateHolder holder;
    /** The handle state (None, Selection, Cursor). */
    public final r0.d1_2 handleStateHolder = r0.p_2.s(HandleState.None);
    /** showFloatingToolbar. */
    public final r0.d1_2 toolbarShown = r0.p_2.s(Boolean.FALSE);
    /** showSelectionHandleStart/End, set together here. */
    public final r0.d1_2 handlesShown = r0.p_2.s(Boolean.FALSE);
    /** hasFocus, as a state. */
    public final r0.d1_2 focusedState = r0.p_2.s(Boolean.FALSE);
    /** minHeightForSingleLineField (a d3.f_2 Dp): a1_2's g. */
    public final r0.d1_2 firstLineIndent = g;
    /** The text before the visual transformation, of the last value shown. */
    public r2.g_2 untransformedText;
    /** The recompose scope of the field's composable, invalidated on each value change. */
    public r0.l1_2 recomposeScope = new r0.l1_2();
    /** onValueChange, as the field's caller gave it. */
    public q9.l_2 onValueChange = value -> c9.a0_2.a;
    /** keyboardActionRunner. */
    public KeyboardActions keyboardActions = new KeyboardActions();
    /** isLayoutResultStale. */
    public boolean needsMeasure = true;
    /** layoutCoordinates: the inner text field's coordinates, null until placed. */
    public e2.u_2 coordinates;
    /** The highlight and preview ranges (packed TextRanges). */
    public long highlightRange = r2.l0_2.b;
    public long previewRange = r2.l0_2.b;

    /** The keyboard-action runner: runAction(imeAction) runs the matching action, or the default one. */
    public static class KeyboardActions {
        /** The action run for each ime action (as w2.j_2 values give it), if the field set one. */
        public final java.util.Map<Integer, q9.l_2> actions = new java.util.HashMap<>();

        public Object runAction(int imeAction) {
            q9.l_2 action = actions.get(imeAction);
            if (action != null) {
                action.h(this);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
    }

    public NotificationStatus() {
    }

    public ViewportMapper getCache() {
        return (ViewportMapper) cache.getValue();
    }

    public ViewportMapper layoutResult() {
        return getCache();
    }

    @Override
    public ViewportMapper layout() {
        return getCache();
    }

    public HandleState handleState() {
        return (HandleState) handleStateHolder.getValue();
    }

    public e2.u_2 layoutCoordinates() {
        return coordinates;
    }

    public void setHighlightRange(long range) {
        highlightRange = range;
    }

    public void setPreviewRange(long range) {
        previewRange = range;
    }
}
