// Stand-in for Compose's LazyListState under its obfuscated name w.q_2.
package w;

/**
 * Stand-in for Compose's LazyListState under its obfuscated name w.q_2. Nothing scrolls here:
 * the first visible item is always the first.
 */
public class q_2 {
    /** LazyListScrollPosition. */
    public static class ScrollPosition {
        public int index;
        public int scrollOffset;

        /** getIndex. */
        public int c() {
            return index;
        }
    }

    public final ScrollPosition i = new ScrollPosition();

    /** getFirstVisibleItemScrollOffset. */
    public int g() {
        return i.scrollOffset;
    }

    /** getFirstVisibleItemIndex. */
    public int f() {
        return i.index;
    }
}
