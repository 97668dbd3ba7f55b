// Stand-in for Compose's Density under its obfuscated name d3.c_2.
package d3;

/** Stand-in for Compose's Density under its obfuscated name d3.c_2 (density.Density, its renamed name, extends it). */
public interface c_2 {
    /** density. */
    float getDensity();

    /** fontScale. */
    default float getFontScale() {
        return 1f;
    }

    /** Dp.toPx(). */
    default float z(float dp) {
        return dp * getDensity();
    }

    /** Dp.roundToPx(). */
    default int t(float dp) {
        return Math.round(z(dp));
    }

    /** Int.toDp(). */
    default float q(int px) {
        return px / getDensity();
    }

    /** Float.toDp(). */
    default float p(float px) {
        return px / getDensity();
    }

    /** toDp(px) under its other obfuscated name. */
    default float u0(int px) {
        return q(px);
    }
}
