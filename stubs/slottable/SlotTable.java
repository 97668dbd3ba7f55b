// Stand-in for Compose's SlotTable under the renamed name slottable.SlotTable.
package slottable;

/**
 * Compose's SlotTable as the slot search (app.tasks.DispatchTask case 9) reads it. The plain
 * composer keeps its remembered values in its own group tree, not in a slot table, so the table a
 * composer shows has no groups: a search in it finds nothing.
 */
public class SlotTable {
    public int groupCount;
    public int[] groups = new int[0];
    public int slotCount;
    public Object[] slots = new Object[0];

    public SlotReader openReader() {
        return new SlotReader(this);
    }
}
