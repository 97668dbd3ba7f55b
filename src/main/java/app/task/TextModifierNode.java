/*
 * Layout modifier node that limits a child's height to a range of text lines. I0 resolves the
 * style and typeface, and J0 clears them. K, w0 and a set needsResolve and call g2.m_2.m, so the
 * next call to b measures one-line and two-line sample text to derive minHeight and maxHeight. b
 * then clamps those bounds into the incoming constraints, measures the child, and places it at (0,
 * 0).
 */
package app.task;

public final class TextModifierNode extends h1.o_2 implements g2.h_2, g2.w_2, g2.n1_2 {
    public r2.m0_2 resolvedStyle;
    public r2.m0_2 style;
    public v2.s_2 typeface;
    /**
     * Height bounds in pixels, where -1 means no bound on that side.
     */
    public int maxHeight;
    public int minHeight;
    /**
     * Set whenever style or typeface inputs may have changed. It makes b recompute both bounds
     * once and then clear the flag.
     */
    public boolean needsResolve;
    public int minLines;
    public int maxLines;

    @Override
    public final boolean F0() {
        return false;
    }

    public final r2.m0_2 getResolvedStyle() {
        r2.m0_2 resolved = this.resolvedStyle;
        if (resolved == null) {
            // Calling this before I0, or after J0, throws instead of measuring with a missing
            // style.
            throw l8.f0_2.c("Resolved style is not set.");
        }
        return resolved;
    }

    @Override
    public final void I0() {
        v2.d_2 fontResolver = (v2.d_2) g2.m_2.h(this, h2.k1_2.k);
        this.resolvedStyle = r2.d0_2.h(this.style, g2.m_2.v(this).C);
        v2.q_2 fontFamily = getResolvedStyle().a.f;
        v2.k_2 styleWeight = getResolvedStyle().a.c;
        // Missing weight, style and synthesis values are replaced by fixed defaults, so the
        // resolver always receives a complete request.
        v2.k_2 fontWeight = styleWeight == null ? v2.k_2.f : styleWeight;
        v2.i_2 fontStyle = getResolvedStyle().a.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        v2.j_2 fontSynthesis = getResolvedStyle().a.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
        this.typeface = ((v2.e_2) fontResolver).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
        g2.m_2.r(this, new p0_2(this, 0));
        this.needsResolve = true;
    }

    @Override
    public final void J0() {
        this.resolvedStyle = null;
        this.typeface = null;
        this.needsResolve = false;
    }

    @Override
    public final void K() {
        if (this.typeface != null) {
            // Re-runs the p0_2 step only once a typeface exists, then marks the bounds for
            // recomputation.
            g2.m_2.r(this, new p0_2(this, 1));
        }
        this.needsResolve = true;
        g2.m_2.m(this);
    }

    @Override
    public final void w0() {
        // Refreshes the resolved style with g2.m_2.v(this).C but keeps the typeface until I0 runs
        // again.
        this.resolvedStyle = r2.d0_2.h(this.style, g2.m_2.v(this).C);
        this.needsResolve = true;
        g2.m_2.m(this);
    }

    @Override
    public final e2.q0_2 b(e2.r0_2 measureScope, e2.o0_2 measurable, long constraints) {
        int newMinHeight;
        int newMaxHeight;
        if (this.needsResolve) {
            r2.m0_2 resolvedStyle = getResolvedStyle();
            v2.d_2 fontResolver = (v2.d_2) g2.m_2.h(this, h2.k1_2.k);
            String sampleText = l1_2.a;
            // The low 32 bits of the packed measurement are taken as the height.
            int oneLineHeight = (int) (l1_2.a(resolvedStyle, measureScope, fontResolver, sampleText, 1) & 0xffffffffL);
            // Line height is the two-line height minus the one-line height. Example: 20 for one
            // line and 46 for two give 26.
            int lineHeight = (int) (l1_2.a(resolvedStyle, measureScope, fontResolver, sampleText + '\n' + sampleText, 2) & 0xffffffffL) - oneLineHeight;
            // Example with the heights above: minLines 3 gives (3 - 1) * 26 + 20 = 72. minLines 1
            // or maxLines Integer.MAX_VALUE leaves that side at -1.
            this.minHeight = this.minLines == 1 ? -1 : (this.minLines - 1) * lineHeight + oneLineHeight;
            this.maxHeight = this.maxLines == Integer.MAX_VALUE ? -1 : (this.maxLines - 1) * lineHeight + oneLineHeight;
            this.needsResolve = false;
        }
        if (this.minHeight != -1) {
            // The computed bound is passed to a.a_2.n with the constraints' i and g values.
            newMinHeight = a.a_2.n(this.minHeight, d3.a_2.i(constraints), d3.a_2.g(constraints));
        } else {
            newMinHeight = d3.a_2.i(constraints);
        }
        if (this.maxHeight != -1) {
            // The maximum bound is clamped the same way as the minimum. With no bound, the
            // constraints' own g value is kept.
            newMaxHeight = a.a_2.n(this.maxHeight, d3.a_2.i(constraints), d3.a_2.g(constraints));
        } else {
            newMaxHeight = d3.a_2.g(constraints);
        }
        // The child is measured with the height range replaced by the computed bounds, and its
        // measured size becomes this node's size.
        e2.c1_2 placeable = measurable.d(d3.a_2.a(constraints, 0, 0, newMinHeight, newMaxHeight, 3));
        int width = placeable.d;
        int height = placeable.e;
        LayoutBlockLambda layoutBlock = new LayoutBlockLambda(placeable, 0);
        return measureScope.X(width, height, d9.u_2.d, layoutBlock);
    }

    @Override
    public final void a() {
        // Marks the bounds for recomputation without re-resolving the style or typeface.
        this.needsResolve = true;
        g2.m_2.m(this);
    }
}
