// Stand-in for Compose's SlotReader under the renamed name slottable.SlotReader.
package slottable;

/** Reads a SlotTable: groups are 5 ints each (the 5th is the group's data start). */
public class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupCount;
        this.slotCount = table.slotCount;
    }

    public boolean isNode(int group) {
        return false;
    }

    public Object node(int group) {
        return null;
    }

    public Object slot(int group, int index) {
        int at = SlotTableKt.dataIndex(groups, group) + index;
        return at < table.slots.length ? table.slots[at] : null;
    }

    public void close() {
    }
}
