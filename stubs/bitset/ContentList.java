// Stand-in for Compose's SnapshotStateList (mutableStateListOf) under the name bitset.ContentList:
// the items a ContextMenu keeps, in the order they were added.
package bitset;

public final class ContentList extends java.util.ArrayList<Object> {
    public ContentList() {
    }
}
