// Stand-in for two Compose helpers under the renamed holder helpers.CollectionBuilders, as
// app.tasks.DispatchTask reads them: IntOffset rounding of a Rect's top-left (kind 6) and the slot
// table's anchor collection for a found group (kind 9).
package helpers;

import java.util.ArrayList;

public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** Rect.topLeft.round(): left and top rounded, packed as an IntOffset (x high, y low). */
    public static long toPackedOffset(n1.c_2 rect) {
        long x = Math.round(rect.a);
        long y = Math.round(rect.b);
        return (x << 32) | (y & 0xffffffffL);
    }

    /** The plain composer keeps no slot groups, so no group carries anchors. */
    public static ArrayList collectAnchors(slottable.SlotReader reader, int group, Integer slotIndex) {
        return new ArrayList();
    }
}
