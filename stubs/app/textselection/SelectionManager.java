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

    // The members the copy and smart-select coroutines (MuteToggleCoroutine, ModelDownloadCoroutine)
    // read under Compose's own names.
    /** The field's offset mapping of its visual transformation. */
    public androidx.compose.ui.text.input.OffsetMapping offsetMapping = androidx.compose.ui.text.input.OffsetMapping.Identity;
    /** The field's visual transformation (w2.e0_2 is VisualTransformation). */
    public w2.e0_2 visualTransformation = new w2.e0_2() {
    };
    /** The range the text classifier last applied, or null. */
    public androidx.compose.ui.text.TextRange suggestedSelection;
    /** The clipboard copy and cut write to; null leaves the clipboard as it is. */
    public app.clip.Clipboard clipboard;

    /** value: the field's current value under Compose's own TextFieldValue name. */
    public androidx.compose.ui.text.input.TextFieldValue getValue() {
        return androidx.compose.ui.text.input.TextFieldValue.of(state());
    }

    /** onValueChange: hands the value on to the field's state. */
    public void onValueChange(androidx.compose.ui.text.input.TextFieldValue value) {
        textFieldState.update(value.toRenamed());
    }

    /** setHandleState: which handles show (None, Selection, Cursor). */
    public void setHandleState(app.task.HandleState state) {
        handleState.setValue(state);
    }

    /** createTextFieldValue(annotatedString, selection): a value with no composition. */
    public static androidx.compose.ui.text.input.TextFieldValue createTextFieldValue(AnnotatedText text,
            androidx.compose.ui.text.TextRange selection) {
        return new androidx.compose.ui.text.input.TextFieldValue(text, selection, null);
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
