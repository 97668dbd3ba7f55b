/*
 * Implements a two-argument callback whose body is chosen by kind, using the composer passed as
 * the first argument and the change flags passed as the second. Both branches run the same
 * container setup on the composer and then draw one StatusLabel whose tint depends on highlighted.
 * Kind 0 shows a labelled Send icon when inactive, and makes an o0.f2_2.a call instead when
 * active. Every other kind shows PhoneOff or PhoneIncoming with no label. When composer.S rejects
 * the flags, each branch calls composer.V() instead, and every path returns Unit.INSTANCE.
 */
package app.call2;

import c9.Unit;
import q9.Function2;

public final class CallButtonContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the Send variant, any other value for the phone-icon
     * variant.
     */
    public final int kind;
    /**
     * In branch 0, true swaps the labelled icon for the o0.f2_2.a call; in the other branch, true
     * picks PhoneOff and false picks PhoneIncoming.
     */
    public final boolean active;
    /**
     * In branch 0, true takes field b of the value read through composer.j(o0.a0_2.a) instead of
     * field s; in the other branch, true takes the constant o1.t_2.c instead of field s.
     */
    public final boolean highlighted;

    public CallButtonContent(int kind, boolean active, boolean highlighted) {
        this.kind = kind;
        this.active = active;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                r0.e0_2 composer = (r0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.S returns true for the low flag bit and for
                // whether the two low bits differ from 2. Example: changed 2 gives S(0, false),
                // and changed 3 gives S(1, true).
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    e2.p0_2 measurePolicy = u.o_2.d(h1.b_2.h, false);
                    int elementsHashCode = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    h1.p_2 modifier = h1.a_2.c(modifierCompanion, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter = g2.f_2.b;
                    composer.d0();
                    // Here S is a field, unlike the method called above. True hands the node
                    // setter to k, false calls m0, and the setup calls after this run in both
                    // cases.
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.m0();
                    }
                    // Each value (measure policy, local map, hash of composer.T, modifier) is
                    // paired with its own g2.f_2 key in a fixed sequence; v takes only the key g.
                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(elementsHashCode, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(modifier, g2.f_2.c, composer);
                    if (active) {
                        composer.a0(1827715133);
                        // Size 17 goes to u.f1_2.i here, while the inactive icon uses 19.
                        o0.f2_2.a(u.f1_2.i(modifierCompanion, 17), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.a0(1827860554);
                        app.ui.modifier.Modifier iconModifier = u.f1_2.i(modifierCompanion, 19);
                        long tint;
                        // Each tint path calls a0 with its own key, and both are followed by the
                        // single p(false) after the if.
                        if (highlighted) {
                            composer.a0(474614923);
                            tint = ((o0.y_2) composer.j(o0.a0_2.a)).b;
                        } else {
                            composer.a0(474616242);
                            tint = ((o0.y_2) composer.j(o0.a0_2.a)).s;
                        }
                        composer.p(false);
                        // The label gets the Send icon, a fixed text, the size-19 modifier, the
                        // chosen tint and 438 as its last argument.
                        ProductComponents.StatusLabel(NavIcon.Send, "发送", iconModifier, tint, composer, 438);
                        composer.p(false);
                    }
                    // p(true) follows either active branch.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                r0.e0_2 composer = (r0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    e2.p0_2 measurePolicy = u.o_2.d(h1.b_2.h, false);
                    int elementsHashCode = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    h1.p_2 modifier = h1.a_2.c(modifierCompanion, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(elementsHashCode, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(modifier, g2.f_2.c, composer);
                    NavIcon icon = active ? NavIcon.PhoneOff : NavIcon.PhoneIncoming;
                    long tint;
                    // Unlike branch 0, the highlighted path calls p(false) before taking the
                    // constant tint, while the other path calls it after reading field s.
                    if (highlighted) {
                        composer.a0(-1865107623);
                        composer.p(false);
                        tint = o1.t_2.c;
                    } else {
                        composer.a0(-1865106428);
                        tint = ((o0.y_2) composer.j(o0.a0_2.a)).s;
                        composer.p(false);
                    }
                    // No text is passed here, the modifier uses size 29, and the last argument is
                    // 432.
                    ProductComponents.StatusLabel(icon, null, u.f1_2.i(modifierCompanion, 29), tint, composer, 432);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
