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
        String deviceId = (String) obj;
        String counterpart = (String) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        List drafts = (List) obj4;
        Busy busy = (Busy) obj5;
        // Each getClass call throws on a null argument, so nothing is started unless all four are
        // non-null.
        deviceId.getClass();
        counterpart.getClass();
        drafts.getClass();
        busy.getClass();
        CallViewModel callViewModel = (CallViewModel) this.receiver;
        callViewModel.getClass();
        // The coroutine takes the arguments in a different order from this call's parameters:
        // counterpart, flag, busy, drafts, then deviceId.
        callViewModel.launchContactEdit(new FindAndSendCoroutine(callViewModel, counterpart, booleanValue, (app.contacts.ContactAvatarChange) busy, drafts, deviceId));
        return Unit.INSTANCE;
    }

    public SubmitAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }
}
