// Stand-in for Compose's Dp.equals-impl0 under the renamed name density.Comparison.
package density;

public final class Comparison {
    private Comparison() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
