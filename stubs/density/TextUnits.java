// Stand-in for Compose's TextUnit accessors under the renamed holder density.TextUnits.
package density;

/** Stand-in for Compose's TextUnit accessors on a packed TextUnit (type tag high, float bits low). */
public final class TextUnits {
    private TextUnits() {
    }

    /** TextUnit.type: the unit tag (1L shl 32 is Sp, 2L shl 32 is Em). */
    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    /** TextUnit.value: the float in the low 32 bits. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
