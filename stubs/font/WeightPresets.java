// Stand-in for Compose's FontWeight companion values under the renamed holder font.WeightPresets.
package font;

/** Stand-in for Compose's FontWeight companion values under the renamed holder font.WeightPresets. */
public final class WeightPresets {
    /** FontWeight.SemiBold. */
    public static final FontWeight emphasized = new FontWeight(600);
    /** FontWeight.Medium. */
    public static final FontWeight medium = new FontWeight(500);
    /** FontWeight.Normal. */
    public static final FontWeight normal = FontWeight.DEFAULT;

    private WeightPresets() {
    }
}
