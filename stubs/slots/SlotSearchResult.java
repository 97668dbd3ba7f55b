// Stand-in for Compose's slot search result under the renamed name slots.SlotSearchResult.
package slots;

/** The anchors (group path and keys) of a found value, and whether source information was on. */
public class SlotSearchResult {
    public final java.util.List anchors;
    public final boolean sourceInfoEnabled;

    public SlotSearchResult(java.util.List anchors, boolean sourceInfoEnabled) {
        this.anchors = anchors;
        this.sourceInfoEnabled = sourceInfoEnabled;
    }
}
