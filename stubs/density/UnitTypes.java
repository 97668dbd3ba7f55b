// Stand-in for Compose's TextUnitType comparison under the renamed holder density.UnitTypes.
package density;

/** Stand-in for Compose's TextUnitType comparison (TextUnitType.equals on the packed type tag). */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
