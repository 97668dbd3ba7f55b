// Stand-in for Compose's slot search match under the renamed name slots.SlotMatch.
package slots;

/** Where a searched value was found: its group and slot (null when it is the group's node). */
public class SlotMatch {
    public final int group;
    public final Integer slotIndex;

    public SlotMatch(int group, Integer slotIndex) {
        this.group = group;
        this.slotIndex = slotIndex;
    }
}
