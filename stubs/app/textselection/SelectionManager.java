// Stand-in for Compose foundation's TextFieldSelectionManager under the renamed name
// app.textselection.SelectionManager (one type with app.textselection.w1_2 and m0.w1_2), with the
// members its touch selection observer uses. Nothing is laid out in the plain tree, so selections
// move only by what the observer sets.
package app.textselection;

import app.task.SelectionMode;
import geometry.PackedVector2;
import input.TextFieldValue;
import input.TextOffsetMapper;
import text.OffsetUtil;
import textlayout.AnnotatedText;

/** Stand-in for Compose's TextFieldSelectionManager under the renamed name app.textselection.SelectionManager. */
public class SelectionManager extends w1_2 {
    /** Compose's onValueChange, under the name textFieldState.update. */
    public interface ValueUpdater {
        void update(TextFieldValue value);
    }

    /** The handle being dragged (an app.task.HandleType) or null. */
    public final runtime.HandleState handleState = app.ui.ComposeEffects.mutableStateOf(null);
    /** The current drag position (a PackedVector2) or null. */
    public final app.ui.MutableState dragState = app.ui.ComposeEffects.mutableStateOf(null);
    public final app.ui.MutableState valueState =
            app.ui.ComposeEffects.mutableStateOf(new TextFieldValue(new AnnotatedText(""), 0L, null));
    public ValueUpdater textFieldState = value -> valueState.setValue(value);
    public TextOffsetMapper textLayoutMapper = TextOffsetMapper.IDENTITY;
    public app.task.TextLayoutState layoutState;
    public haptic.ToneCallback toneCallback;
    public boolean enabled = true;
    public boolean editable = true;
    public int lastLineIndex = -1;
    public OffsetUtil lastPosition;
    public OffsetUtil anchor;
    public long dragOrigin;
    public long dragCount;
    public SelectionMode selectionMode = SelectionMode.None;
    public boolean dragging;

    public boolean isEnabled() {
        return enabled;
    }

    /** The field's current value. */
    public TextFieldValue state() {
        return (TextFieldValue) valueState.getValue();
    }

    /** onSelectionStart: hides the floating toolbar, which the plain tree does not show. */
    public void onSelectionStart() {
    }

    /** Collapses the selection to its end (and hides the toolbar when asked). */
    public void clearSelection(boolean showToolbar) {
        TextFieldValue value = state();
        int end = (int) value.selection;
        textFieldState.update(TextFieldValue.withSelection(value, null, text.RangeUtil.create(end, end), 5));
    }

    public void updateSelectionMode(SelectionMode mode) {
        selectionMode = mode;
    }

    /** The pointer position: the drag origin plus the accumulated drag. */
    public PackedVector2 currentPosition() {
        return new PackedVector2(PackedVector2.add(dragOrigin, dragCount));
    }

    /** setHandleState after a drag: hides the toolbar while dragging (nothing shown here). */
    public void setDragging(boolean finished) {
        dragging = !finished;
    }

    /** The value with the given selection. */
    public static TextFieldValue rangeValue(AnnotatedText text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    /**
     * updateSelection: with no layout there is no offset under the position, so the selection
     * stays where it was; the (unchanged) packed selection is returned and handed to the field.
     */
    public static long updateSelection(SelectionManager manager, TextFieldValue value, long position, boolean isStartOfSelection,
            boolean isStartHandle, ProviderFactory adjustment, boolean isTouchBasedSelection, haptic.SelectionAdjustment feedback) {
        long selection = adjustment.adjust(value.selection);
        manager.textFieldState.update(TextFieldValue.withSelection(value, null, selection, 5));
        return selection;
    }

    /**
     * The suspend step SelectionContinuation resumes: waits for the next layout or value update.
     * Nothing is laid out or pending in the plain tree, so it completes at once.
     */
    public Object awaitUpdate(continuations.ContinuationImpl continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Reports the end of a selection drag (the toolbar would show here). */
    public static void notifyEnd(SelectionManager manager, OffsetUtil anchor) {
    }
}
