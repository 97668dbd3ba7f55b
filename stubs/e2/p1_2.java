// Stand-in for Compose's SubcomposeSlotReusePolicy under its obfuscated name e2.p1_2.
package e2;

/** Stand-in for Compose's SubcomposeSlotReusePolicy under its obfuscated name e2.p1_2: e getSlotsToRetain, g areCompatible. */
public interface p1_2 {
    void e(o1_2 slotIds);

    boolean g(Object slotId, Object reusableSlotId);
}
