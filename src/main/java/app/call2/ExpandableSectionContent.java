/*
 * Composable content that draws the call control panel. When isLoading is true, the panel is
 * placed inside a layout node together with a second element drawn after it. Otherwise the panel
 * is drawn alone. The four captured values are fixed at construction.
 */
package app.call2;

public final class ExpandableSectionContent implements q9.p_2 {

    public final boolean isLoading;
    public final CallControl callControl;
    public final boolean isEnabled;
    public final boolean isStandalone;

    public ExpandableSectionContent(boolean isLoading, CallControl callControl, boolean isEnabled, boolean isStandalone) {
        this.isLoading = isLoading;
        this.callControl = callControl;
        this.isEnabled = isEnabled;
        this.isStandalone = isStandalone;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = (Integer) obj2;
        // The second argument is (changed & 3) != 2. For example, changed = 2 gives false, and 0
        // or 1 gives true. If S rejects the call, V() runs instead of either branch.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            h1.m_2 modifierCompanion = h1.m_2.a;
            if (this.isLoading) {
                // Each branch opens its own group with a distinct a0 key, and each group is closed
                // by p(false) at the end of its branch.
                composer.a0(-275177823);
                // Box layout node holding the audio button and the element below it
                e2.p0_2 measurePolicy = u.o_2.d(h1.b_2.h, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                b1.m_2 localMap = composer.l();
                h1.p_2 materialized = h1.a_2.c(modifierCompanion, composer);
                g2.a0_2 constructor = g2.f_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                // The layout node's measure policy, local map, key hash and modifier are written
                // through r0.p_2.z, using the g2.f_2 slots, after the node is set up.
                r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                r0.p_2.z(localMap, g2.f_2.d, composer);
                r0.p_2.z(compositeKeyHash, g2.f_2.f, composer);
                r0.p_2.v(composer, g2.f_2.g);
                r0.p_2.z(materialized, g2.f_2.c, composer);
                // Both branches pass the same arguments to the panel, so the loading case differs
                // only in the wrapping node and the extra element.
                CallScreenKt.CallControlPanel(this.callControl, this.isEnabled, this.isStandalone, u.b_2.p(modifierCompanion, 15), composer, 3072);
                o0.f2_2.a(u.f1_2.i(modifierCompanion, 48), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                // These two closes match, in reverse order, the node begun at d0 and the group
                // begun at a0.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-274909270);
                CallScreenKt.CallControlPanel(this.callControl, this.isEnabled, this.isStandalone, u.b_2.p(modifierCompanion, 15), composer, 3072);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
