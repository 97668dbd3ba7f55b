// Stand-in for Compose's TypefaceDirtyTrackerLinkedList under the renamed name
// typeface.FontCacheEntry: the resolved typeface (value) and the entry before it.
package typeface;

public final class FontCacheEntry {
    public final Object resolved;
    public final FontCacheEntry next;
    public final Object value;

    public FontCacheEntry(Object resolved, FontCacheEntry next) {
        this.resolved = resolved;
        this.next = next;
        this.value = resolved instanceof font.FontMatch ? ((font.FontMatch) resolved).value : resolved;
    }
}
