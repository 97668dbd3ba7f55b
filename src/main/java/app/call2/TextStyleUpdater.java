/*
 * Applies fixed styling to a mutable style object. Each property is written only when it differs
 * from the current value, and each write sets its own bit in style.t: 256 for text color, 512 for
 * the tint list, 32 for D, 64 for E and 2 for the shape.
 */
package app.call2;

import java.util.List;

public final class TextStyleUpdater implements q9.l_2 {

    public final long textColor;
    public final long accentColor;
    public final float alpha;
    public final boolean isSelected;
    public final float lineHeight;

    public TextStyleUpdater(long j, long j2, float f, boolean z, float f2) {
        this.textColor = j;
        this.accentColor = j2;
        this.alpha = f;
        this.isSelected = z;
        this.lineHeight = f2;
    }

    @Override
    public final Object h(Object obj) {
        a9.n_2 style = (a9.n_2) obj;
        long current = style.F;
        long j = this.textColor;
        // For example, a style whose only difference is its text color gets F replaced and bit 256
        // set in t, and nothing else changes.
        if (!o1.t_2.c(j, current)) {
            style.t |= 256;
            style.F = j;
        }
        Object defaultTint = app.draw.HazeTint.DEFAULT;
        long tintColor = o1.t_2.b(this.alpha, this.accentColor);
        app.draw.HazeTint tint = new app.draw.HazeTint(tintColor);
        long baseColor = o1.t_2.c;
        // Selected items get the lighter 0.025 overlay alpha, and others get 0.065.
        float f = this.isSelected ? 0.025f : 0.065f;
        app.draw.HazeTint[] tints = new app.draw.HazeTint[2];
        tints[0] = tint;
        long overlayColor = o1.t_2.b(f, baseColor);
        tints[1] = new app.draw.HazeTint(overlayColor);
        // The list is ordered with the accent tint first and the overlay tint second. It is
        // rebuilt on each call and compared to style.G by equals.
        List tintList = t3.d_2.G(tints);
        if (!tintList.equals(style.G)) {
            style.t |= 512;
            style.G = tintList;
        }
        float f3 = style.D;
        float f2 = this.lineHeight;
        if (!d3.f_2.b(f2, f3)) {
            style.t |= 32;
            style.D = f2;
        }
        // E is always forced to 0, and bit 64 is set only when it was not already 0.
        if (0.0f != style.E) {
            style.t |= 64;
            style.E = 0.0f;
        }
        a9.s_2 shape = style.u;
        a9.q_2 rectangle = a9.q_2.a;
        // The shape is always replaced by a9.q_2.a when it differs, with bit 2 marking the change.
        if (!rectangle.equals(shape)) {
            style.u = rectangle;
            style.t |= 2;
        }
        return c9.a0_2.a;
    }
}
