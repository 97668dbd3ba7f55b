/*
 * Turns a press-and-drag gesture into cursor and selection changes on a SelectionManager. onChunk
 * starts the drag: a press outside the laid-out text places a cursor, while a press on text
 * selects from that point and records the anchor. onSeek adds each movement to dragCount and
 * extends the selection from the moved pointer. finishDrag, reached from onStart and onCancel,
 * clears the drag state, picks cursor or selection mode and sets handle visibility. notifyOnEnd
 * and lastSelection carry what happened during the drag to finishDrag, and onChunk resets both.
 */
package app.textselection;

import app.task.AvatarListener;
import app.task.HandleType;
import app.task.SelectionMode;
import app.task.TextLayoutState;
import app.task.ViewportMapper;
import geometry.PackedVector2;
import haptic.SelectionAdjustment;
import haptic.ToneCallback;
import haptic.ToneCallbackImpl;
import input.TextFieldValue;
import input.TextOffsetMapper;
import runtime.HandleState;
import text.OffsetUtil;
import text.RangeUtil;

public final class SelectionDragListener implements AvatarListener {
    public final SelectionManager manager;
    /**
     * Stays true only if the drag neither placed a cursor nor moved the selection away from the
     * anchor; finishDrag then calls notifyEnd.
     */
    public boolean notifyOnEnd;
    /**
     * Adjustment used by onSeek; taken from onChunk's argument and reset to the default in
     * finishDrag.
     */
    public ProviderFactory adjustment;
    /**
     * Last selection computed during the drag, or null; finishDrag falls back to the field's own
     * selection when it is null.
     */
    public OffsetUtil lastSelection;

    public SelectionDragListener(SelectionManager selectionManager) {
        this.manager = selectionManager;
        this.notifyOnEnd = true;
        this.adjustment = SectionsKt.Default;
    }

    @Override
    public final void onCancel() {
        finishDrag();
    }

    @Override
    public final void onChunk(long position, ProviderFactory adjustment) {
        SelectionManager selectionManager = this.manager;
        HandleState handleState = selectionManager.handleState;
        // Ignored unless selection is enabled and no handle is set, so a second start while a drag
        // is active changes nothing.
        if (selectionManager.isEnabled() && ((HandleType) handleState.getValue()) == null) {
            HandleType handleType = HandleType.SelectionEnd;
            handleState.setValue(handleType);
            selectionManager.lastLineIndex = -1;
            this.notifyOnEnd = true;
            this.lastSelection = null;
            this.adjustment = adjustment;
            selectionManager.onSelectionStart();
            TextLayoutState textLayoutState = selectionManager.layoutState;
            ViewportMapper currentLayout = textLayoutState != null ? textLayoutState.layout() : null;
            if (currentLayout == null || !currentLayout.contains(position)) {
                TextLayoutState textLayoutState2 = selectionManager.layoutState;
                if (textLayoutState2 != null) {
                    ViewportMapper layout = textLayoutState2.layout();
                    if (layout != null) {
                        // The press is mapped to a layout index and then through textLayoutMapper
                        // to a field offset.
                        int index = layout.findIndex(position, true);
                        int offset = selectionManager.textLayoutMapper.offsetOf(index);
                        // create(offset, offset) is an empty range, so the field receives a
                        // cursor rather than a selection.
                        TextFieldValue rangeValue = SelectionManager.rangeValue(selectionManager.state().selectionState, RangeUtil.create(offset, offset));
                        selectionManager.clearSelection(false);
                        ToneCallback toneCallback = selectionManager.toneCallback;
                        if (toneCallback != null) {
                            ((ToneCallbackImpl) toneCallback).perform(0);
                        }
                        // The cursor value is applied only after the old selection is cleared and
                        // the tone callback has run.
                        selectionManager.textFieldState.update(rangeValue);
                        long selection = rangeValue.selection;
                        selectionManager.lastPosition = new OffsetUtil(selection);
                    }
                }
                // Placing a cursor counts as a change, so finishDrag will not call notifyEnd.
                this.notifyOnEnd = false;
            } else {
                // Empty text cannot be selected; returning here skips the mode, origin and
                // drag-state setup below, while the handle type set above stays in place.
                if (selectionManager.state().selectionState.text.length() == 0) {
                    return;
                }
                selectionManager.clearSelection(false);
                // The selection is computed from a copy of the field value whose selection is
                // OffsetUtil.Zero, so it starts at the press instead of extending an earlier
                // selection.
                long selection = SelectionManager.updateSelection(selectionManager, TextFieldValue.withSelection(selectionManager.state(), null, OffsetUtil.Zero, 5), position, true, false, this.adjustment, true, new SelectionAdjustment(0));
                selectionManager.anchor = new OffsetUtil(selection);
                this.lastSelection = new OffsetUtil(selection);
            }
            // Mode stays None until finishDrag chooses cursor or selection; the origin and a zero
            // dragCount are recorded so onSeek can add deltas to them.
            selectionManager.updateSelectionMode(SelectionMode.None);
            selectionManager.dragOrigin = position;
            selectionManager.dragState.setValue(new PackedVector2(position));
            selectionManager.dragCount = 0L;
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onSeek(long delta) {
        SelectionManager selectionManager = this.manager;
        if (selectionManager.isEnabled() && selectionManager.state().selectionState.text.length() != 0) {
            // Deltas accumulate, so the pointer is rebuilt each time as dragOrigin plus the
            // running sum rather than from a single event.
            selectionManager.dragCount = PackedVector2.add(selectionManager.dragCount, delta);
            TextLayoutState textLayoutState = selectionManager.layoutState;
            if (textLayoutState != null) {
                ViewportMapper layout = textLayoutState.layout();
                if (layout != null) {
                    long pointer = PackedVector2.add(selectionManager.dragOrigin, selectionManager.dragCount);
                    selectionManager.dragState.setValue(new PackedVector2(pointer));
                    long selection;
                    adjust: {
                        // No anchor yet and the pointer left the text: adjust depending on whether it stays on the start line
                        if (selectionManager.anchor == null && !layout.contains(selectionManager.currentPosition().packed)) {
                            int originOffset = selectionManager.textLayoutMapper.offsetOf(layout.findIndex(selectionManager.dragOrigin, true));
                            TextOffsetMapper mapper = selectionManager.textLayoutMapper;
                            ProviderFactory factory = originOffset == mapper.offsetOf(layout.findIndex(selectionManager.currentPosition().packed, true)) ? SectionsKt.Default : SectionsKt.Alternate;
                            TextFieldValue value = selectionManager.state();
                            selection = SelectionManager.updateSelection(selectionManager, value, selectionManager.currentPosition().packed, false, false, factory, true, new SelectionAdjustment(9));
                            break adjust;
                        }
                        OffsetUtil anchor = selectionManager.anchor;
                        // With an anchor, its high 32 bits give the start index; without one, the
                        // index under the drag origin is used.
                        int startIndex = anchor != null ? (int) (anchor.packed >> 32) : layout.findIndex(selectionManager.dragOrigin, false);
                        int currentIndex = layout.findIndex(selectionManager.currentPosition().packed, false);
                        // Without an anchor, movement that stays on the starting index changes
                        // nothing, and the method returns before lastSelection or setDragging is
                        // touched.
                        if (selectionManager.anchor == null && startIndex == currentIndex) {
                            return;
                        }
                        selection = SelectionManager.updateSelection(selectionManager, selectionManager.state(), selectionManager.currentPosition().packed, false, false, this.adjustment, true, new SelectionAdjustment(9));
                    }
                    this.lastSelection = new OffsetUtil(selection);
                    // Moving the selection away from the anchor cancels the end notification.
                    if (!OffsetUtil.isEqual(selection, selectionManager.anchor)) {
                        this.notifyOnEnd = false;
                    }
                }
            }
            selectionManager.setDragging(false);
        }
    }

    @Override
    public final void onStart() {
        finishDrag();
    }

    /**
     * Resets per-drag state and leaves the field in cursor mode when the final selection is
     * unspecified, otherwise in selection mode.
     */
    public final void finishDrag() {
        SelectionManager selectionManager = this.manager;
        selectionManager.handleState.setValue(null);
        selectionManager.dragState.setValue(null);
        this.adjustment = SectionsKt.Default;
        selectionManager.setDragging(true);
        OffsetUtil lastSelection = this.lastSelection;
        // lastSelection takes precedence; the field's current selection is checked only when the
        // drag computed none.
        boolean isUnspecified = OffsetUtil.isUnspecified(lastSelection != null ? lastSelection.packed : selectionManager.state().selection);
        selectionManager.updateSelectionMode(isUnspecified ? SelectionMode.Cursor : SelectionMode.Selection);
        TextLayoutState textLayoutState = selectionManager.layoutState;
        if (textLayoutState != null) {
            // Start and end handles show only for a real selection and the cursor handle only in
            // cursor mode, each also gated by isHandleVisible.
            textLayoutState.showStart.setValue(Boolean.valueOf(!isUnspecified && SelectionUtils.isHandleVisible(selectionManager, true)));
        }
        TextLayoutState textLayoutState2 = selectionManager.layoutState;
        if (textLayoutState2 != null) {
            textLayoutState2.showEnd.setValue(Boolean.valueOf(!isUnspecified && SelectionUtils.isHandleVisible(selectionManager, false)));
        }
        TextLayoutState textLayoutState3 = selectionManager.layoutState;
        if (textLayoutState3 != null) {
            textLayoutState3.showCursor.setValue(Boolean.valueOf(isUnspecified && SelectionUtils.isHandleVisible(selectionManager, true)));
        }
        if (this.notifyOnEnd) {
            SelectionManager.notifyEnd(selectionManager, selectionManager.anchor);
        }
        // Cleared only after notifyEnd has read the anchor, so these two steps must stay in this
        // order.
        selectionManager.anchor = null;
    }
}
