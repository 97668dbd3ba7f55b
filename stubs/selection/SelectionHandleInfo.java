// Stand-in for Compose foundation's SelectionHandleInfo under the renamed name
// selection.SelectionHandleInfo.
package selection;

/**
 * Unlike Compose's data class, equals and hashCode here compare identity, not the four fields.
 */
public final class SelectionHandleInfo {
    public final foundation.HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(foundation.HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
