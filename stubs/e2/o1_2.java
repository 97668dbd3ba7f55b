// Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet under its obfuscated name e2.o1_2.
package e2;

/** Stand-in for Compose's SlotIdsSet under its obfuscated name e2.o1_2: e is the set of slot ids (a j.l0_2). */
public class o1_2 {
    public final Object e = new j.l0_2();

    public boolean remove(Object slotId) {
        return ((j.l0_2) e).remove(slotId);
    }
}
