package app.call2;

import app.contacts.Busy;
import core.Unit;
import functions.Action4;
import java.util.List;
import runtime.AdaptedFunction;

/**
 * Bound to a CallViewModel receiver, this forwards one submit as a FindAndSendCoroutine started
 * through launchContactEdit.
 */
public final class SubmitAction extends AdaptedFunction implements Action4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String contactId = (String) obj;
        String displayName = (String) obj2;
        boolean favorite = ((Boolean) obj3).booleanValue();
        List numbers = (List) obj4;
        Busy avatarEdit = (Busy) obj5;
        // Each getClass call throws on a null argument, so nothing is started unless all four are
        // non-null.
        contactId.getClass();
        displayName.getClass();
        numbers.getClass();
        avatarEdit.getClass();
        CallViewModel callViewModel = (CallViewModel) this.receiver;
        callViewModel.getClass();
        // The coroutine takes the arguments in a different order from this call's parameters:
        // displayName, favorite, avatarEdit, numbers, then contactId.
        callViewModel.launchContactEdit(new FindAndSendCoroutine(callViewModel, displayName, favorite, (app.contacts.ContactAvatarChange) avatarEdit, numbers, contactId));
        return Unit.INSTANCE;
    }

    public SubmitAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }
}
