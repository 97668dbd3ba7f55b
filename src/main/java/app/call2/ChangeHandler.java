package app.call2;

import app.calling.Contact;
import app.contacts.Busy;
import app.ui.MutableState;
import core.Unit;
import functions.Action4;
import java.util.List;

/**
 * Adapts a Contact-based change to the delegate, which expects the contact's id.
 */
public final class ChangeHandler implements Action4 {
    public final Action4 delegate;
    public final MutableState busy;

    public ChangeHandler(Action4 action4, MutableState mutableState) {
        this.delegate = action4;
        this.busy = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Contact contact = (Contact) obj;
        String str = (String) obj2;
        Boolean bl = (Boolean) obj3;
        // All null checks run before busy is cleared, so a null argument leaves the state
        // unchanged.
        bl.getClass();
        List list = (List) obj4;
        Busy busy = (Busy) obj5;
        contact.getClass();
        str.getClass();
        list.getClass();
        busy.getClass();
        // Busy is cleared before the delegate runs, so the delegate sees it as null.
        this.busy.setValue(null);
        Action4 action4 = delegate;
        String str2 = contact.contactId;
        action4.invoke(str2, str, bl, list, busy);
        return Unit.INSTANCE;
    }
}
