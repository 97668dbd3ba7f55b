// Stand-in for Compose foundation's SelectableInfo (one selectable's part of a selection layout) under
// the renamed name app.textselection.HandlePosition.
package app.textselection;

/** Stand-in for Compose's SelectableInfo under the renamed name app.textselection.HandlePosition. */
public class HandlePosition {
    public final long selectableId;
    public final int slot;

    public HandlePosition(long selectableId, int slot) {
        this.selectableId = selectableId;
        this.slot = slot;
    }
}
