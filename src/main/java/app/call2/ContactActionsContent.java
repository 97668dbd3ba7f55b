/*
 * Holds one of two sets of captured values and, in e, draws either a contact form or a row of
 * three action panels, chosen by kind. The first constructor sets kind to 0 and stores a Contact
 * with two callbacks. The second sets kind to 1 and reuses the same Object and c9.d_2 fields for
 * the onDial, onMessage and onContact callbacks. e casts the fields back according to kind, so
 * each field's real type depends on which constructor built the instance.
 */
package app.call2;

import app.calling.Contact;

public final class ContactActionsContent implements q9.q_2 {
    public final int kind;
    /**
     * Holds the Contact when kind is 0 and the onDial callback when kind is 1.
     */
    public final Object contact;
    public final String title;
    public final boolean isEnabled;
    /**
     * onAction carries onAction for kind 0 or onMessage for kind 1; onSecondaryAction carries
     * onSecondaryAction or onContact.
     */
    public final c9.d_2 onAction;
    public final c9.d_2 onSecondaryAction;

    public ContactActionsContent(Contact contact, String title, boolean isEnabled, q9.r_2 onAction, q9.s_2 onSecondaryAction) {
        this.kind = 0;
        this.contact = contact;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    public ContactActionsContent(boolean isEnabled, q9.a_2 onDial, q9.a_2 onMessage, String title, q9.a_2 onContact) {
        this.kind = 1;
        this.isEnabled = isEnabled;
        this.contact = onDial;
        this.onAction = onMessage;
        this.title = title;
        this.onSecondaryAction = onContact;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Contact contact = (Contact) this.contact;
                q9.r_2 action = (q9.r_2) this.onAction;
                q9.s_2 secondaryAction = (q9.s_2) this.onSecondaryAction;
                u.v_2 scrollScope = (u.v_2) obj;
                r0.e0_2 composer = (r0.e0_2) obj2;
                int changed = (Integer) obj3;
                // ContactFormScreen is called only when composer.S returns true; otherwise
                // composer.V is the only call made.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    ChatComposables.ContactFormScreen(contact, this.title, this.isEnabled, action, secondaryAction, composer, 8);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            // Any kind other than 0 lands here, so the three fields must hold the q9.a_2 callbacks
            // stored by the second constructor.
            default:
                q9.a_2 onDial = (q9.a_2) this.contact;
                q9.a_2 onMessage = (q9.a_2) this.onAction;
                q9.a_2 onContact = (q9.a_2) this.onSecondaryAction;
                l.a0_2 flowRowScope = (l.a0_2) obj;
                r0.e0_2 composer2 = (r0.e0_2) obj2;
                ((Integer) obj3).intValue();
                h1.m_2 companion = h1.m_2.a;
                h1.p_2 modifierPaddingWithInsets = u.b_2.t(u.f1_2.c(companion, 1.0f), 68, 0.0f, 12, 13, 2);
                u.c1_2 rowMeasurePolicy = u.b1_2.a(u.h_2.g(9), h1.b_2.m, composer2, 6);
                int compoundHash = Long.hashCode(composer2.T);
                b1.m_2 compositionContext = composer2.l();
                h1.p_2 modifierMaterialize = h1.a_2.c(modifierPaddingWithInsets, composer2);
                java.util.Objects.requireNonNull(g2.g_2.b);
                g2.a0_2 nodeConstructor = g2.f_2.b;
                composer2.d0();
                if (composer2.S) {
                    composer2.k(nodeConstructor);
                } else {
                    composer2.m0();
                }
                r0.p_2.z(rowMeasurePolicy, g2.f_2.e, composer2);
                r0.p_2.z(compositionContext, g2.f_2.d, composer2);
                r0.p_2.z(compoundHash, g2.f_2.f, composer2);
                r0.p_2.v(composer2, g2.f_2.g);
                r0.p_2.z(modifierMaterialize, g2.f_2.c, composer2);
                h1.p_2 dialModifier = u.d1_2.a(companion, 1.0f);
                NavIcon phoneIcon = NavIcon.Phone;
                // All three panels share this one enabled flag, and each gets its own modifier
                // built by u.d1_2.a with the same argument 1.0f.
                boolean enabled = this.isEnabled;
                CallScreenKt.CallPanel("拨号", phoneIcon, enabled, onDial, dialModifier, composer2, 54);
                h1.p_2 messageModifier = u.d1_2.a(companion, 1.0f);
                CallScreenKt.CallPanel("短信", NavIcon.Inbox, enabled, onMessage, messageModifier, composer2, 54);
                // Only whether title is null matters here, not its text; in this branch title is
                // the second constructor's title argument.
                String str = this.title == null ? "新建联系人" : "联系人";
                h1.p_2 contactModifier = u.d1_2.a(companion, 1.0f);
                CallScreenKt.CallPanel(str, NavIcon.Contacts, enabled, onContact, contactModifier, composer2, 48);
                composer2.p(true);
                return c9.a0_2.a;
        }
    }
}
