/*
 * Paints a background of four radial-gradient circles into the draw scope it receives, each
 * gradient running from a tinted colour to o1.t_2.f. Every centre and radius is a fraction of the
 * size from drawScope.e(), so the pattern scales with the area. The first three circles tint the
 * three constructor colours, and their alphas rise in the dark variant. The fourth circle tints
 * o1.t_2.c, and its alpha is higher in the light variant.
 */
package app.call2;

public final class ShadowLayers implements q9.l_2 {
    public final long primaryColor;
    public final boolean isDark;
    public final long secondaryColor;
    public final long tertiaryColor;

    public ShadowLayers(long primaryColor, boolean isDark, long secondaryColor, long tertiaryColor) {
        this.primaryColor = primaryColor;
        this.isDark = isDark;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    // Draws four radial-gradient circles. Each center packs its x and y float bits into the high and low halves of a long.
    @Override
    public final Object h(Object obj) {
        q1.d_2 drawScope = (q1.d_2) obj;
        boolean isDark = this.isDark;
        // Example: with isDark true the first circle tints primaryColor at alpha 0.24, and with
        // isDark false at 0.13.
        float alpha1 = isDark ? 0.24f : 0.13f;
        long tinted1 = o1.t_2.b(alpha1, this.primaryColor);
        long baseColor = o1.t_2.f;
        // Example: for a width of 1000 and a height of 2000, the centre is (900, 60). The high 32
        // bits of e() are read as the width and scaled by 0.9, the low 32 bits as the height and
        // scaled by 0.03, and both are repacked the same way.
        o1.i0_2 obs1 = new o1.i0_2(t3.d_2.G(new o1.t_2[]{new o1.t_2(tinted1), new o1.t_2(baseColor)}), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.9f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.03f) & 0xffffffffL, n1.e_2.b(drawScope.e()) * 0.7f);
        float minDimension = n1.e_2.b(drawScope.e()) * 0.7f;
        // The radius and centre given to drawScope.o repeat the ones given to the gradient, so the
        // two must be kept in step when either is changed.
        drawScope.o(obs1, minDimension, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.9f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.03f) & 0xffffffffL);
        float alpha2 = isDark ? 0.15f : 0.08f;
        long tinted2 = o1.t_2.b(alpha2, this.secondaryColor);
        long baseColor2 = o1.t_2.f;
        // A factor of -0.04 puts this centre left of x = 0, about halfway down, so only part of
        // the circle falls inside the area.
        o1.i0_2 obs2 = new o1.i0_2(t3.d_2.G(new o1.t_2[]{new o1.t_2(tinted2), new o1.t_2(baseColor2)}), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * -0.04f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.48f) & 0xffffffffL, n1.e_2.b(drawScope.e()) * 0.62f);
        float minDimension2 = n1.e_2.b(drawScope.e()) * 0.62f;
        drawScope.o(obs2, minDimension2, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * -0.04f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.48f) & 0xffffffffL);
        float alpha3 = isDark ? 0.14f : 0.075f;
        long tinted3 = o1.t_2.b(alpha3, this.tertiaryColor);
        long baseColor3 = o1.t_2.f;
        // A factor of 1.02 puts this centre just past the full width, 0.82 of the way down.
        o1.i0_2 obs3 = new o1.i0_2(t3.d_2.G(new o1.t_2[]{new o1.t_2(tinted3), new o1.t_2(baseColor3)}), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 1.02f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.82f) & 0xffffffffL, n1.e_2.b(drawScope.e()) * 0.58f);
        float minDimension3 = n1.e_2.b(drawScope.e()) * 0.58f;
        drawScope.o(obs3, minDimension3, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 1.02f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.82f) & 0xffffffffL);
        long accent = o1.t_2.c;
        // Unlike the others, this alpha is inverted: 0.025 when dark and 0.2 when light, applied
        // to the fixed colour o1.t_2.c.
        float alpha4 = isDark ? 0.025f : 0.2f;
        long tinted4 = o1.t_2.b(alpha4, accent);
        long baseColor4 = o1.t_2.f;
        o1.i0_2 obs4 = new o1.i0_2(t3.d_2.G(new o1.t_2[]{new o1.t_2(tinted4), new o1.t_2(baseColor4)}), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.42f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.22f) & 0xffffffffL, n1.e_2.b(drawScope.e()) * 0.34f);
        float minDimension4 = n1.e_2.b(drawScope.e()) * 0.34f;
        drawScope.o(obs4, minDimension4, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.42f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.22f) & 0xffffffffL);
        return c9.a0_2.a;
    }
}
