// Stand-in for Compose UI's TextLayoutInput under its obfuscated name r2.i0_2: what a text layout
// was made from (text, style, placeholders, maxLines, softWrap, overflow, density, layout
// direction, font resolver, constraints).
package r2;

public class i0_2 {
    public final g_2 a;
    public final m0_2 b;
    public final java.util.List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final d3.c_2 g;
    public final d3.m_2 h;
    public final v2.d_2 i;
    public final long j;

    public i0_2(g_2 text, m0_2 style, java.util.List placeholders, int maxLines, boolean softWrap, int overflow,
            d3.c_2 density, d3.m_2 layoutDirection, v2.d_2 fontFamilyResolver, long constraints) {
        this.a = text;
        this.b = style;
        this.c = placeholders;
        this.d = maxLines;
        this.e = softWrap;
        this.f = overflow;
        this.g = density;
        this.h = layoutDirection;
        this.i = fontFamilyResolver;
        this.j = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i0_2)) {
            return false;
        }
        i0_2 input = (i0_2) other;
        return java.util.Objects.equals(a, input.a) && java.util.Objects.equals(b, input.b) && java.util.Objects.equals(c, input.c)
                && d == input.d && e == input.e && f == input.f && java.util.Objects.equals(g, input.g) && h == input.h
                && java.util.Objects.equals(i, input.i) && j == input.j;
    }

    /**
     * Combines the ten fields with Objects.hash, so inputs that are equal here hash alike, but the
     * numbers need not match Compose's own hashCode.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e, f, g, h, i, j);
    }
}
