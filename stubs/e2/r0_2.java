// Stand-in for Compose's MeasureScope under its obfuscated name e2.r0_2.
package e2;

/** Stand-in for Compose's MeasureScope under its obfuscated name e2.r0_2. */
public interface r0_2 extends p_2 {
    /** Dp.roundToPx() under the name the measure lambdas call it by (see d3.c_2.t). */
    default int R(float dp) {
        return t(dp);
    }

    /** layout(width, height, alignmentLines, placementBlock): a result that only keeps its size. */
    default q0_2 X(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new q0_2() {
        };
    }
}
