// Stand-in for Compose's lazy-list prefetch result holder under the renamed name layout.PageResult:
// the item index and the layout info it was scheduled from.
package layout;

public class PageResult {
    public final int index;
    /** A lazylist.ListLayoutInfo. */
    public final Object layoutInfo;

    public PageResult(int index, Object layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }
}
