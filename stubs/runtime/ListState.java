package runtime;

/**
 * Stand-in for Compose foundation's LazyListState under the name runtime.ListState: the plain tree
 * does not scroll, so it only remembers the first visible item it was given.
 */
public class ListState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public ListState() {
    }

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
