package o0;

/**
 * Merged composable body under the obfuscated name o0.h0_2 (as o0.f_2, app content that the
 * shrinker put beside Material3's classes). Kind 3 is a contact's card content in the contact
 * lists (app.call2.MmsPartRenderer kind 0, inside ProductComponents.ExpandableSection): the
 * contact's initial, its name and its first number.
 */
public final class h0_2 implements q9.p_2 {
    public final int kind;
    public final Object item;

    public h0_2(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        r0.e0_2 composer = (r0.e0_2) composerObj;
        app.calling.Contact contact = (app.calling.Contact) this.item;
        app.call2.ChatComposables.avatar(contact.displayName, contact.avatar, 40, composer, 0);
        t3_2.b(contact.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (contact.numbers != null && !contact.numbers.isEmpty()) {
            app.calling.ContactInfo number = (app.calling.ContactInfo) contact.numbers.get(0);
            t3_2.b(number.number, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return c9.a0_2.a;
    }
}
