// Stand-in for Material3's ModalBottomSheet predictive-back helpers under the obfuscated name o0.n1_2.
package o0;

/**
 * Stand-in for Material3's ModalBottomSheet predictive-back helpers under the obfuscated name
 * o0.n1_2: the scale of the sheet's layer at a back-gesture progress. One dp is one pixel here.
 */
public final class n1_2 {
    private n1_2() {
    }

    private static float scale(float extent, float maxDistance, float progress) {
        if (Float.isNaN(extent) || extent == 0f) {
            return 1f;
        }
        return 1f - Math.min(maxDistance, extent) * progress / extent;
    }

    /** calculatePredictiveBackScaleX(layer, progress): shrinks by at most 48dp across. */
    public static float d(o1.k0_2 layer, float progress) {
        return scale(Float.intBitsToFloat((int) (layer.o >> 32)), 48f, progress);
    }

    /** calculatePredictiveBackScaleY(layer, progress): shrinks by at most 24dp down. */
    public static float e(o1.k0_2 layer, float progress) {
        return scale(Float.intBitsToFloat((int) (layer.o & 0xffffffffL)), 24f, progress);
    }
}
