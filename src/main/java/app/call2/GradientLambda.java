package app.call2;

/**
 * The draw block of ProductComponents.GradientBackground: the screen's background gradient from
 * primary (top), secondary (right) and tertiary (bottom), softer in a dark theme. The plain tree
 * draws nothing, so the block only keeps its colours.
 */
public final class GradientLambda implements app.functions.Function1 {
    public final long top;
    public final boolean dark;
    public final long right;
    public final long bottom;

    public GradientLambda(long top, boolean dark, long right, long bottom) {
        this.top = top;
        this.dark = dark;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return c9.a0_2.a;
    }
}
