/*
 * Holds the inputs of one selection layout pass (current and previous position, text layout
 * result, start flag, prior state and status) plus slot indices that start at -1 until set.
 */
package app.textselection;

import java.util.ArrayList;

import app.libversion.ComponentProvider;
import collection.CollectionDefaults;
import collection.LineBuffer;
import textlayout.TextLayoutResult;

public final class SelectionLayoutData {
    public final long position;
    public final long previousPosition;
    public final TextLayoutResult layoutResult;
    public final boolean isStart;
    public final ContactDatabase previous;
    public final NotificationStatus status;
    public final LineBuffer slotBuffer;
    public final ArrayList entries;
    public int startSlot;
    public int endSlot;
    public int currentSlot;

    public SelectionLayoutData(long position, long previousPosition, TextLayoutResult layoutResult, boolean isStart, ContactDatabase previous, NotificationStatus status) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.layoutResult = layoutResult;
        this.isStart = isStart;
        this.previous = previous;
        this.status = status;
        int marker = CollectionDefaults.MARKER;
        this.slotBuffer = new LineBuffer(6);
        this.entries = new ArrayList<>();
        this.startSlot = -1;
        this.endSlot = -1;
        this.currentSlot = -1;
    }

    /**
     * Returns i unless it is -1; then the order of first and second decides: ordinal 0 gives
     * currentSlot - 1, ordinal 1 gives currentSlot and ordinal 2 keeps -1. With currentSlot 3,
     * ordinal 0 yields 2.
     */
    public final int resolveSlot(int i, LineDataVersion first, LineDataVersion second) {
        if (i != -1) {
            return i;
        }
        int ordinal = SelectionUtils.compareOffsets(first, second).ordinal();
        if (ordinal == 0) {
            return this.currentSlot - 1;
        }
        if (ordinal == 1) {
            return this.currentSlot;
        }
        if (ordinal == 2) {
            return i;
        }
        ComponentProvider.failUnsupported();
        return 0;
    }
}
