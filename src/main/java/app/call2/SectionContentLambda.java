/*
 * Composable lambda that renders ChatComposables.ContactFormScreen with the contact, text, enabled
 * flag and two callbacks it captured at construction. It passes flags computed by r0.p_2.B(9) on
 * each call.
 */
package app.call2;

import app.calling.Contact;

public final class SectionContentLambda implements q9.p_2 {
    public final Contact contact;
    public final String text;
    public final boolean enabled;
    public final q9.r_2 onAction;
    public final q9.s_2 onComplete;

    /**
     * Stores its arguments as given for use in every later call of f().
     */
    public SectionContentLambda(Contact contact, String str, boolean z, q9.r_2 function4, q9.s_2 function5, int i) {
        this.contact = contact;
        this.text = str;
        this.enabled = z;
        this.onAction = function4;
        this.onComplete = function5;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int flags = r0.p_2.B(9);
        ChatComposables.ContactFormScreen(this.contact, this.text, this.enabled, this.onAction, this.onComplete, composer, flags);
        return c9.a0_2.a;
    }
}
