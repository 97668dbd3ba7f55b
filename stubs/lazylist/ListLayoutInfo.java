// Stand-in for Compose's LazyListMeasureResult (layout info) under the renamed name
// lazylist.ListLayoutInfo: childConstraints are the packed Constraints items are measured with.
package lazylist;

public class ListLayoutInfo {
    public long childConstraints;
}
