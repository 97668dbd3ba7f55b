/*
 * Click handler that saves a contact. When contact is non-null, it passes the contact's deviceId,
 * the value currently held in valueState and the favorite flag to saver. When contact is null, it
 * does nothing.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.ui.MutableState;
import core.Unit;
import functions.Function0;
import functions.Function3;

public final class SaveContactAction implements Function0 {
    public final AccessibleDevice contact;
    public final q9.q_2 saver;
    public final boolean favorite;
    public final MutableState valueState;

    public SaveContactAction(AccessibleDevice contact, q9.q_2 saver, boolean favorite, MutableState valueState) {
        this.contact = contact;
        this.saver = saver;
        this.favorite = favorite;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        AccessibleDevice contactValue = this.contact;
        if (contactValue != null) {
            String deviceId = contactValue.deviceId;
            // valueState is read each time the handler runs rather than at construction, so the
            // value current at that moment is passed on.
            String value = (String) valueState.getValue();
            Boolean favoriteValue = favorite;
            saver.invoke(deviceId, value, favoriteValue);
        }
        return Unit.INSTANCE;
    }
}
