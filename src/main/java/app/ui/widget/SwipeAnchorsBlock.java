/*
 * Builds the swipe anchors for a measured size: Settled sits at 0, StartToEnd at the full width
 * and EndToStart at the negative width, each side only when enabled. The anchors and their
 * positions are then paired with the swipe state's current value and returned as a KeyBinding.
 */
package app.ui.widget;

import anchors.IoDispatcher;
import app.ui.State;
import collections.DatabasePragmas;
import density.Density;
import density.IntSize;
import functions.Function2;
import gestures.SwipeAnchors;
import stdlib.KeyBinding;
import java.util.ArrayList;
import java.util.Arrays;

public final class SwipeAnchorsBlock implements Function2 {
    public final SwipeState swipeState;
    public final boolean startToEndEnabled;
    public final boolean endToStartEnabled;

    public SwipeAnchorsBlock(SwipeState swipeState, boolean startToEndEnabled, boolean endToStartEnabled) {
        this.swipeState = swipeState;
        this.startToEndEnabled = startToEndEnabled;
        this.endToStartEnabled = endToStartEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntSize intSize = (IntSize) obj;
        Density density = (Density) obj2;
        IoDispatcher ioDispatcher = new IoDispatcher(7);
        // Upper 32 bits of the packed size hold the width.
        float width = (int) (intSize.packedValue >> 32);
        ioDispatcher.put(SwipeValue.Settled, 0.0F);
        if (this.startToEndEnabled) {
            ioDispatcher.put(SwipeValue.StartToEnd, width);
        }
        if (this.endToStartEnabled) {
            ioDispatcher.put(SwipeValue.EndToStart, -width);
        }
        ArrayList anchorList = (ArrayList) ioDispatcher.anchors;
        float[] positions = (float[]) ioDispatcher.positions;
        int size = anchorList.size();
        // Only the first size positions were filled, so the array is checked against that count
        // and trimmed to it; with only start-to-end enabled, two anchors give two positions.
        DatabasePragmas.checkRange(size, positions.length);
        float[] usedPositions = Arrays.copyOfRange(positions, 0, size);
        SwipeAnchors swipeAnchors = new SwipeAnchors(anchorList, usedPositions);
        // The current value is read from the draggable state's current value holder.
        SwipeValue value = (SwipeValue) ((State) this.swipeState.draggableState.currentValueState).getValue();
        return new KeyBinding(swipeAnchors, value);
    }
}
