package material;

import app.calling.ContactInfo;

/**
 * The face of one number of an open contact, the surface content of app.call2.ContactListItem:
 * the number's label and the number, 拨打 (onCall, the number dialled) and 短信 (onMessage, a
 * message started to it). enabled says whether the buttons take a click.
 */
public final class ButtonContent implements q9.p_2 {
    public final ContactInfo item;
    public final functions.Function1 onCall;
    public final boolean enabled;
    public final functions.Function1 onMessage;

    public ButtonContent(ContactInfo item, functions.Function1 onCall, boolean enabled, functions.Function1 onMessage) {
        this.item = item;
        this.onCall = onCall;
        this.enabled = enabled;
        this.onMessage = onMessage;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        r0.e0_2 composer = (r0.e0_2) composerArg;
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.t3_2.b(item.label + "  " + item.number, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            kotlin.jvm.functions.Function0<Object> call = () -> onCall.invoke(item);
            o0.h2_2.g(call, null, enabled, null, null, null, new app.ui.contextmenu.DialogContent(4), composer, 0, 0);
            kotlin.jvm.functions.Function0<Object> sms = () -> onMessage.invoke(item);
            o0.h2_2.g(sms, null, enabled, null, null, null, new app.ui.contextmenu.DialogContent(3), composer, 0, 0);
        });
        return c9.a0_2.a;
    }
}
