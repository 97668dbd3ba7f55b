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

        /** The index and offset as states (b, c), and lastKnownFirstItemKey (d). */
        public final app.ui.a1_2 b = new app.ui.a1_2(0);
        public final app.ui.a1_2 c = new app.ui.a1_2(0);
        public Object d;

        /** getIndex. */
        public int c() {
            return index;
        }

        /** requestPositionAndForgetLastKnownKey(index, scrollOffset) without the key reset (callers clear d). */
        public void e(int index, int scrollOffset) {
            this.index = index;
            this.scrollOffset = scrollOffset;
            b.h(index);
            c.h(scrollOffset);
        }
    }

    /** LazyListPrefetchState's current prefetch: d() cancels it, b is its handle, c its index. */
    public static class Prefetch {
        public Object b;
        public int c = -1;

        /** cancel(): nothing is prefetched here. */
        public void d() {
        }
    }

    public final ScrollPosition i = new ScrollPosition();
    /** The same scroll position under the name scrollToItem (SuspendBody kind 20) reads. */
    public final ScrollPosition e = i;
    /** The prefetch state that scrollToItem cancels. */
    public final Prefetch n = new Prefetch();

    /** scrollToBeConsumed: the drag not yet scrolled. */
    public float h;
    /** Whether the state has been scrolled by a drag since the last measure. */
    public boolean d;
    /** hasLookaheadOccurred. */
    public boolean b;
    /** The approach (lookahead) layout result, or null. */
    public m_2 c;
    /** The last measure result (a w.m_2; none, as nothing is measured here). */
    public final runtime.SnapshotMutableState f = new runtime.SnapshotMutableState(new m_2());
    /** measurementScopeInvalidator: written to ask for a new measure. */
    public final runtime.SnapshotMutableState v = new runtime.SnapshotMutableState(kotlin.Unit.INSTANCE);
    /** remeasurement (the layout node's), null until laid out. */
    public g2.h0_2 k;

    /** canScrollForward: nothing is laid out, so there is nowhere to scroll. */
    public boolean d() {
        return false;
    }

    /** canScrollBackward. */
    public boolean a() {
        return false;
    }

    /** getLayoutInfo(): the last measure result. */
    public m_2 h() {
        return (m_2) f.getValue();
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame). */
    public void f(m_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        f.setValue(result);
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo): no prefetch here. */
    public void i(float delta, m_2 layoutInfo) {
    }

    /** getFirstVisibleItemScrollOffset. */
    public int g() {
        return i.scrollOffset;
    }

    /** getFirstVisibleItemIndex. */
    public int f() {
        return i.index;
    }
}
