// Stand-in for Compose foundation's DraggableAnchors (DefaultDraggableAnchors: keys and their
// positions) under the name gestures.SwipeAnchors.
package gestures;

import java.util.List;

public final class SwipeAnchors {
    public final List<?> keys;
    public final float[] anchors;

    public SwipeAnchors(List<?> keys, float[] anchors) {
        this.keys = keys;
        this.anchors = anchors;
    }

    /** positionOf(value), NaN when the value has no anchor. */
    public float positionOf(Object value) {
        int index = keys.indexOf(value);
        return index < 0 ? Float.NaN : anchors[index];
    }

    public boolean hasAnchorFor(Object value) {
        return keys.contains(value);
    }

    public int getSize() {
        return keys.size();
    }
}
