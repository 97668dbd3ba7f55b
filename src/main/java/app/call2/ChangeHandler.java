/*
 * Adapts a five-argument callback that takes a Contact into one that takes only its contactId.
 * Every argument is checked for null first, then the busy state is cleared to null, and then the
 * delegate gets the id, name, favorite flag, numbers and avatar edit.
 */
package app.call2;

import app.calling.Contact;
import app.contacts.Busy;
import app.ui.MutableState;
import core.Unit;
import functions.Action4;
import java.util.List;

public final class ChangeHandler implements Action4 {
    public final Action4 delegate;
    public final MutableState busy;

    public ChangeHandler(Action4 delegate, MutableState busy) {
        this.delegate = delegate;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Contact contact = (Contact) obj;
        String displayName = (String) obj2;
        Boolean favorite = (Boolean) obj3;
        // Each getClass call throws NullPointerException on a null argument before any state is
        // touched.
        favorite.getClass();
        List numbers = (List) obj4;
        Busy avatarEdit = (Busy) obj5;
        contact.getClass();
        displayName.getClass();
        numbers.getClass();
        avatarEdit.getClass();
        // Because busy is cleared before the delegate runs, it is null even if the delegate
        // throws.
        this.busy.setValue(null);
        delegate.invoke(contact.contactId, displayName, favorite, numbers, avatarEdit);
        return Unit.INSTANCE;
    }
}
