package app.call2;

/**
 * The glass-effect style block of ProductComponents.cardBackground (given to
 * LowEndModifiers.glassEffect): the surface and tint colours, the top alpha, the theme and the
 * corner radius of the card's glass. The plain tree draws nothing, so the block keeps its values.
 */
public final class GradientLambdaHolder implements app.functions.Function1 {
    public final long surface;
    public final long tint;
    public final float topAlpha;
    public final boolean dark;
    public final float cornerRadius;

    public GradientLambdaHolder(long surface, long tint, float topAlpha, boolean dark, float cornerRadius) {
        this.surface = surface;
        this.tint = tint;
        this.topAlpha = topAlpha;
        this.dark = dark;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object style) {
        return c9.a0_2.a;
    }
}
