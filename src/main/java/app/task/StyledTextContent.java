/*
 * Composable body for a text field, built from values fixed at construction. When the change mask
 * allows, it builds a modifier chain: a size bound taken from state.g, an optional line-limit
 * modifier, a scroll modifier chosen by the cache's orientation, then the prefix, suffix, style,
 * border and selection modifiers. It passes that chain and an r_2 content lambda to m0.e1_2.f.
 * layoutCache.e keeps the previous selection between passes so the scroll modifier can follow the
 * edge that moved.
 */
package app.task;

public final class StyledTextContent implements q9.p_2 {
    public final a1_2 state;
    public final r2.m0_2 textStyle;
    public final int minLines;
    public final int maxLines;
    public final b2_2 layoutCache;
    public final w2.w_2 layoutParams;
    public final w2.e0_2 resolver;
    public final h1.p_2 prefixModifier;
    public final h1.p_2 suffixModifier;
    public final h1.p_2 borderModifier;
    public final h1.p_2 selectionModifier;
    public final y.c_2 selectionRegistry;
    public final m0.w1_2 textState;
    public final boolean softWrap;
    public final q9.l_2 onTextLayout;
    public final w2.p_2 intrinsics;
    public final d3.c_2 density;

    public StyledTextContent(a1_2 state, r2.m0_2 textStyle, int minLines, int maxLines, b2_2 layoutCache, w2.w_2 layoutParams, w2.e0_2 resolver, h1.p_2 prefixModifier, h1.p_2 suffixModifier, h1.p_2 borderModifier, h1.p_2 selectionModifier, y.c_2 selectionRegistry, m0.w1_2 textState, boolean softWrap, q9.l_2 onTextLayout, w2.p_2 intrinsics, d3.c_2 density) {
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.layoutCache = layoutCache;
        this.layoutParams = layoutParams;
        this.resolver = resolver;
        this.prefixModifier = prefixModifier;
        this.suffixModifier = suffixModifier;
        this.borderModifier = borderModifier;
        this.selectionModifier = selectionModifier;
        this.selectionRegistry = selectionRegistry;
        this.textState = textState;
        this.softWrap = softWrap;
        this.onTextLayout = onTextLayout;
        this.intrinsics = intrinsics;
        this.density = density;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w2.w_2 params = this.layoutParams;
        long selection = params.b;
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = (Integer) obj2;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a1_2 state = this.state;
            h1.p_2 sizeModifier = u.f1_2.f(h1.m_2.a, ((d3.f_2) state.g.getValue()).d);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            // Both line limits go to w0_2.y before either one is used.
            w0_2.y(minLines, maxLines);
            r2.m0_2 style = this.textStyle;
            // The default pair minLines 1 and maxLines Integer.MAX_VALUE skips o0_2, so only
            // fields with a real line limit pay for it.
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                sizeModifier = sizeModifier.d(new o0_2(style, minLines, maxLines));
            }
            boolean stateChanged = composer.h(state);
            Object remembered = composer.P();
            // The a9.h_2 callback is rebuilt when composer.h reports that state changed or the
            // slot is still empty, so it never holds a stale state.
            if (stateChanged || remembered == r0.j_2.a) {
                remembered = new a9.h_2(5, state);
                composer.j0(remembered);
            }
            q9.a_2 function0 = (q9.a_2) remembered;
            b2_2 cache = this.layoutCache;
            q.c2_2 orientation = (q.c2_2) cache.f.getValue();
            // Pick the selection edge that moved since the previous pass.
            int movedOffset = (int) (selection >> 32);
            long previousSelection = cache.e;
            // Example: the previous selection has 3 in both halves and the new one has 3 and 7;
            // the high halves match, so movedOffset becomes 7. If both halves match,
            // r2.l0_2.f(selection) is used instead.
            if (movedOffset == (int) (previousSelection >> 32)) {
                movedOffset = (int) (selection & 0xffffffffL);
                if (movedOffset == (int) (0xffffffffL & previousSelection)) {
                    movedOffset = r2.l0_2.f(selection);
                }
            }
            // The store comes after the comparison, so the next pass compares against this
            // selection.
            cache.e = selection;
            r2.g_2 text = params.a;
            w2.c0_2 transformedText = h2_2.a(this.resolver, text);
            int ordinal = orientation.ordinal();
            h1.p_2 scrollModifier;
            // Ordinal 0 builds j2 and ordinal 1 builds t0_2. Any other ordinal calls a8.b_2.b()
            // and returns null without emitting content.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    a8.b_2.b();
                    return null;
                }
                scrollModifier = new t0_2(cache, movedOffset, transformedText, function0);
            } else {
                scrollModifier = new j2(cache, movedOffset, transformedText, function0);
            }
            // The modifiers are applied in this order, with the size and line limits first and the
            // selection modifier last, all wrapped by y.d_2.a with the selection registry.
            m0.e1_2.f(y.d_2.a(l1.g_2.b(sizeModifier).d(scrollModifier).d(this.prefixModifier).d(this.suffixModifier).d(new d2_2(style)).d(this.borderModifier).d(this.selectionModifier), this.selectionRegistry),
                    b1.o_2.d(1412697320, new r_2(this.textState, state, this.softWrap, this.onTextLayout, params, this.intrinsics, this.density, maxLines), composer), composer, 48);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
