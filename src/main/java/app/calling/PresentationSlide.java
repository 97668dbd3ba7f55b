/*
 * Holds one slide's display time in milliseconds and its item list as given, comparing and hashing
 * slides by both values so that two slides with the same duration and the same items in the same
 * order count as equal.
 */
package app.calling;

import java.util.List;

/**
 * A slide of an MMS presentation: how long it shows and its items (MmsPresentationItem), in order.
 */
public final class PresentationSlide {
    public final int durationMs;
    public final List items;

    public PresentationSlide(int durationMs, List items) {
        this.durationMs = durationMs;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentationSlide)) {
            return false;
        }
        PresentationSlide that = (PresentationSlide) other;
        // List equality is order-sensitive, so reordered items make a different slide.
        return this.durationMs == that.durationMs && this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        // For example, 2000 ms with an items hash of 5 gives 2000 * 31 + 5 = 62005.
        return this.durationMs * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "PresentationSlide(durationMs=" + this.durationMs + ", items=" + this.items + ")";
    }
}
