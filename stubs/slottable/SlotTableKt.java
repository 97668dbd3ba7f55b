// Stand-in for Compose's SlotTable helper functions under the renamed holder slottable.SlotTableKt.
package slottable;

/** SlotTable's group-field helpers. */
public final class SlotTableKt {
    private SlotTableKt() {
    }

    /** dataIndex(groups, group): where the group's slots start. */
    public static int dataIndex(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
