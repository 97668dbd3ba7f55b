/*
 * Holds four pieces of screen content keyed by variant, all built from one stored text. Variants 0
 * and the default wrap a passed inner composable in a box. They emit a placeholder ("短信内容" or
 * "输入号码") only while the text is empty, and then the inner content. Variant 1 hands the text to
 * TextRowContent inside a lambda given to m0.e1_2.b. Variant 2 lays out a column with the title
 * "开源许可", a spacer and a g5.w_2.b element. That element receives a WorkDbQuery built from the text
 * and kept across passes until the text changes.
 */
package app.call2;

import app.call.WorkDbQuery;
import c9.Unit;
import q9.Function2;
import q9.Function3;

public final class SmsInputContent implements Function3 {
    public final int variant;
    /**
     * length() is called on this in variants 0 and default, so it must be non-null there.
     */
    public final String text;

    public SmsInputContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // q9.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Function2 function2 = (Function2) obj;
                r0.e0_2 composer = (r0.e0_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                function2.getClass();
                // When bits 1–2 (mask 6) are unset, they are filled from composer.h(function2). A
                // true result gives 4 and a false result gives 2, so flags of 0 become 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(function2) ? 4 : 2;
                }
                // Flags of 18 give 18 & 19 = 18, which is false, so the box is skipped and V is
                // called; flags of 19 give true.
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    e2.p0_2 boxMeasurePolicy = u.o_2.d(h1.b_2.d, false);
                    int hashCode = Long.hashCode(composer.T);
                    b1.m_2 compositionContextCompositionContext = composer.l();
                    h1.p_2 modifierMaterialize = h1.a_2.c(h1.m_2.a, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(boxMeasurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(compositionContextCompositionContext, g2.f_2.d, composer);
                    r0.p_2.z(hashCode, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(modifierMaterialize, g2.f_2.c, composer);
                    String str = this.text;
                    // The placeholder is emitted before function2 in the same box, and only while
                    // the text is empty.
                    if (str.length() == 0) {
                        composer.a0(-195847329);
                        o0.t3_2.b("短信内容", null, ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(o0.h4_2.a)).j, composer, 6, 0, 131066);
                    } else {
                        // Both outcomes open an a0 group with different keys and share the single
                        // p(false) that follows, so the group is closed whichever path ran.
                        composer.a0(-270766734);
                    }
                    composer.p(false);
                    // The inner content gets only bits 1–3 of the flags: for example, 23 & 14 = 6.
                    function2.invoke(composer, intValue & 14);
                    // p(true) closes the box that d0 opened.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                w.d_2 columnScope = (w.d_2) obj;
                r0.e0_2 composer2 = (r0.e0_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // b1.o_2.d wraps a TextRowContent with variant 7 under a fixed key. The column
                    // scope is only null-checked and is otherwise unused.
                    m0.e1_2.b(null, b1.o_2.d(1055798642, new TextRowContent(this.text, 7), composer2), composer2, 48);
                } else {
                    composer2.V();
                }
                // This branch breaks out of the switch rather than returning, and reaches the Unit
                // return at the end of the method.
                break;
            case 2:
                u.v_2 centerHelper = (u.v_2) obj;
                r0.e0_2 composer3 = (r0.e0_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                centerHelper.getClass();
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    // The column fills the full width, gets 22 through u.b_2.r, and gets 32 as the
                    // fourth value of u.b_2.t.
                    h1.p_2 modifierPadding = u.b_2.t(u.b_2.r(u.f1_2.c(modifierCompanion, 1.0f), 22, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32, 7);
                    u.u_2 columnLayoutSpecColumn = u.s_2.a(u.h_2.c, h1.b_2.p, composer3, 0);
                    int hashCode2 = Long.hashCode(composer3.T);
                    b1.m_2 compositionContextCompositionContext2 = composer3.l();
                    h1.p_2 modifierMaterialize2 = h1.a_2.c(modifierPadding, composer3);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter2 = g2.f_2.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(composeNodeSetter2);
                    } else {
                        composer3.m0();
                    }
                    r0.p_2.z(columnLayoutSpecColumn, g2.f_2.e, composer3);
                    r0.p_2.z(compositionContextCompositionContext2, g2.f_2.d, composer3);
                    r0.p_2.z(hashCode2, g2.f_2.f, composer3);
                    r0.p_2.v(composer3, g2.f_2.g);
                    r0.p_2.z(modifierMaterialize2, g2.f_2.c, composer3);
                    o0.t3_2.b("开源许可", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer3.j(o0.h4_2.a)).f, composer3, 6, 0, 131070);
                    // A fixed 12-unit element sits between the title and the list below it.
                    u.b_2.d(u.f1_2.e(modifierCompanion, 12), composer3);
                    h1.p_2 modifierSize = u.f1_2.e(u.f1_2.c(modifierCompanion, 1.0f), 460);
                    u.x0_2 paddingValuesPaddingValues = u.b_2.c(0.0f, 0.0f, 0.0f, 20, 7);
                    String str3 = this.text;
                    boolean zChanged2 = composer3.f(str3);
                    Object objRememberedValue2 = composer3.P();
                    // A new WorkDbQuery is built only when composer.f(str3) is true or
                    // composer.P() returns the r0.j_2.a marker. It is then stored with j0, so a
                    // later pass with the same text reuses the stored object.
                    if (zChanged2 || objRememberedValue2 == r0.j_2.a) {
                        objRememberedValue2 = new WorkDbQuery(str3, 29);
                        composer3.j0(objRememberedValue2);
                    }
                    // The object kept above is the tenth argument; the size of 460 and the bottom
                    // inset of 20 come from the values built just before.
                    g5.w_2.b(modifierSize, null, paddingValuesPaddingValues, false, null, null, null, false, null, objRememberedValue2, composer3, 390, 506);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            default:
                Function2 function22 = (Function2) obj;
                r0.e0_2 composer4 = (r0.e0_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                function22.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.h(function22) ? 4 : 2;
                }
                if (composer4.S(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // This box is full width and 48 high, unlike variant 0, which uses the plain
                    // modifier.
                    h1.p_2 modifierSize2 = u.f1_2.e(u.f1_2.c(h1.m_2.a, 1.0f), 48);
                    e2.p0_2 boxMeasurePolicy2 = u.o_2.d(h1.b_2.h, false);
                    int hashCode3 = Long.hashCode(composer4.T);
                    b1.m_2 compositionContextCompositionContext3 = composer4.l();
                    h1.p_2 modifierMaterialize3 = h1.a_2.c(modifierSize2, composer4);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter3 = g2.f_2.b;
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(composeNodeSetter3);
                    } else {
                        composer4.m0();
                    }
                    r0.p_2.z(boxMeasurePolicy2, g2.f_2.e, composer4);
                    r0.p_2.z(compositionContextCompositionContext3, g2.f_2.d, composer4);
                    r0.p_2.z(hashCode3, g2.f_2.f, composer4);
                    r0.p_2.v(composer4, g2.f_2.g);
                    r0.p_2.z(modifierMaterialize3, g2.f_2.c, composer4);
                    String str4 = this.text;
                    if (str4.length() == 0) {
                        composer4.a0(-907913973);
                        // The placeholder colour comes from o1.t_2.b applied to 0.64f and the
                        // scheme's s colour, unlike variant 0, which uses s directly.
                        o0.t3_2.b("输入号码", null, o1.t_2.b(0.64f, ((o0.y_2) composer4.j(o0.a0_2.a)).s), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer4.j(o0.h4_2.a)).f, composer4, 6, 0, 131066);
                    } else {
                        composer4.a0(-1004455227);
                    }
                    composer4.p(false);
                    // As in variant 0, only mask 14 of the flags is passed to the inner content.
                    function22.invoke(composer4, intValue4 & 14);
                    composer4.p(true);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
        }
        // Only variant 1 reaches this line; every other branch returns earlier.
        return Unit.INSTANCE;
    }
}
