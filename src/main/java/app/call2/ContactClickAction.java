/*
 * A no-argument callback that passes one string from a stored Contact to a stored one-argument
 * callback and always returns Unit. Kind 0 sends the display name, or the number when that name is
 * empty; every other kind sends the number directly.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.Contact;

public final class ContactClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Contact contact;

    public ContactClickAction(Function1 callback, Contact contact, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reads the display name, so kind 1 and kind 7 both reach the default branch.
        // In kind 0 the display name must be non-null, because its length is read.
        switch (kind) {
            case 0:
                {
                    Contact contact = this.contact;
                    String displayName = contact.displayName;
                    // Falls back to the number when the contact has no display name.
                    String value = displayName.length() == 0 ? contact.number : displayName;
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String number = this.contact.number;
                    callback.invoke(number);
                    return Unit.INSTANCE;
                }
        }
    }
}
