// Stand-in for androidx.compose.ui.unit.TextUnitKt (pack, getSp) under the renamed name
// units.Identifiers: a TextUnit is a long holding the unit type in the high bits
// (0x1_0000_0000 Sp, 0x2_0000_0000 Em) and the float value's bits in the low 32.
package units;

public class Identifiers {
    /** TextUnitType.Sp. */
    public static final long SP = 4294967296L;

    protected Identifiers() {
    }

    /** TextUnitKt.pack(unitType, value), with the arguments as the callers pass them. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long packUnit(float value, long unitType) {
        return pack(value, unitType);
    }

    /** value.sp */
    public static long sp(int value) {
        return pack((float) value, SP);
    }
}
