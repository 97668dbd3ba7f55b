/*
 * Draws a column padded by 13 and 9 that holds a contact's display number as the title and, in
 * some cases, a subtitle line below it. The title uses colour-scheme field a when $active is set
 * and field q otherwise. A subtitle is drawn only when more than one line label exists or the
 * contact is not enabled. It is built from the device's own lineLabel and a fixed text for the
 * disabled case, with another fixed text as the fallback when the result is empty.
 */
package app.call2;

import app.calling.AccessibleDevice;
import java.util.ArrayList;

public final class ContactTitleContent implements q9.p_2 {
    public final boolean $active;
    public final AccessibleDevice $contact;
    public final boolean $enabled;
    public final ArrayList $lineLabels;

    public ContactTitleContent(AccessibleDevice contact, boolean active, ArrayList lineLabels, boolean enabled) {
        this.$contact = contact;
        this.$active = active;
        this.$lineLabels = lineLabels;
        this.$enabled = enabled;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            h1.p_2 modifierPadding = u.b_2.q(h1.m_2.a, 13, 9);
            u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b1.m_2 localMap = composer.l();
            h1.p_2 modifierMaterialized = h1.a_2.c(modifierPadding, composer);
            g2.a0_2 nodeFactory = g2.f_2.b;
            // When the composer's S field is true, the column node is created from nodeFactory
            // through k; otherwise m0 is called. The z and v calls that follow store the measure
            // policy, local map, key hash and modifier on the node.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            r0.p_2.z(columnPolicy, g2.f_2.e, composer);
            r0.p_2.z(localMap, g2.f_2.d, composer);
            r0.p_2.z(keyHash, g2.f_2.f, composer);
            r0.p_2.v(composer, g2.f_2.g);
            r0.p_2.z(modifierMaterialized, g2.f_2.c, composer);
            AccessibleDevice accessibleDevice = this.$contact;
            String displayNumber = CallScreenKt.displayNumber(accessibleDevice);
            long titleColor;
            // Each branch wraps its colour read in a0 with its own key and a matching p(false), so
            // the two branches stay paired in the same way.
            if (this.$active) {
                composer.a0(-847646072);
                titleColor = ((o0.y_2) composer.j(o0.a0_2.a)).a;
                composer.p(false);
            } else {
                composer.a0(-847643926);
                titleColor = ((o0.y_2) composer.j(o0.a0_2.a)).q;
                composer.p(false);
            }
            r0.h2_2 typographyKey = o0.h4_2.a;
            // 131066 is passed as the trailing flag argument, and the text style is field m of the
            // typography read through typographyKey.
            o0.t3_2.b(displayNumber, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyKey)).m, composer, 0, 0, 131066);
            boolean enabled = this.$enabled;
            // A single line label on an enabled contact shows only the title; two or more labels,
            // or a disabled contact, add the subtitle.
            if ((this.$lineLabels.size() > 1) || !enabled) {
                composer.a0(-506975958);
                String string = accessibleDevice.lineLabel;
                // The label is dropped when it is empty or identical to the displayed number, so
                // the number is not shown twice.
                if (string.length() <= 0 || string.equals(CallScreenKt.displayNumber(accessibleDevice))) {
                    string = null;
                }
                // This fixed text is a candidate only when the contact is disabled; an enabled
                // contact contributes null here.
                String str = enabled ? null : "\u6682\u65f6\u4e0d\u53ef\u7528";
                // Both candidates go through H and are joined by s0 with " · " as the separator;
                // the emptiness check below catches the case where neither contributes text.
                String subtitle = d9.m_2.s0(t3.d_2.H(new String[]{string, str}), " \u00b7 ", null, null, null, 62);
                // An empty join result is replaced by a fixed fallback text, so a drawn subtitle
                // is never blank.
                if (subtitle.length() == 0) {
                    subtitle = "\u53ef\u53d1\u9001\u6d88\u606f";
                }
                long subtitleColor;
                // Enabled contacts use colour field s for the subtitle and disabled ones field w.
                if (enabled) {
                    composer.a0(-847625487);
                    subtitleColor = ((o0.y_2) composer.j(o0.a0_2.a)).s;
                    composer.p(false);
                } else {
                    composer.a0(-847622938);
                    subtitleColor = ((o0.y_2) composer.j(o0.a0_2.a)).w;
                    composer.p(false);
                }
                o0.t3_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyKey)).o, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                // The branch without a subtitle still pairs a0 with p(false), using its own key.
                composer.a0(-569055039);
                composer.p(false);
            }
            // p(true) pairs with the d0 call that began the column.
            composer.p(true);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
