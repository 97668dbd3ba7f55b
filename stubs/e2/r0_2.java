// Stand-in for Compose's MeasureScope under its obfuscated name e2.r0_2.
package e2;

/** Stand-in for Compose's MeasureScope under its obfuscated name e2.r0_2. */
public interface r0_2 extends p_2 {
    /** layout(width, height, alignmentLines, placementBlock): a result that only keeps its size. */
    default q0_2 X(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new q0_2() {
        };
    }
}
