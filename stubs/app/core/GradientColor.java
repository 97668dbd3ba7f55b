// Stand-in for the animation-spec companion whose static table app.core.TypedHolder (type 4) reads
// under the renamed name app.core.GradientColor.types (read and not used).
package app.core;

public final class GradientColor {
    public static final int[] types = new int[0];

    private GradientColor() {
    }
}
