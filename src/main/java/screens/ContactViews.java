package screens;

import app.calling.Contact;
import app.calling.ContactInfo;

/**
 * The contact views of the contacts tab that the first commit's lambdas call (app.task.ContentLambda
 * variant 1 re-calls contactRow with its argument list).
 */
public final class ContactViews {
    private ContactViews() {
    }

    /**
     * An open contact: 返回 (onBack), its name (★ when a favourite), each number as the first
     * commit's app.call2.ContactListItem row (material.ButtonContent: 拨打 runs onCall and 短信
     * onMessage with the number, enabled while enabled), then 编辑 (onEdit) and 删除 (onDelete).
     */
    public static void contactRow(Contact contact, boolean enabled, q9.a_2 onBack, q9.a_2 onEdit, q9.a_2 onDelete,
            q9.l_2 onCall, q9.l_2 onMessage, r0.e0_2 composer, int changed) {
        composer.b0(-654432918);
        o0.h2_2.b(onBack, null, true, null, null, null, null, null, null,
                app.call2.ChatComposables.text(-654432919, "返回"), composer, 0, 0);
        String name = contact.favorite ? "★ " + contact.displayName : contact.displayName;
        o0.t3_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        functions.Function1 call = item -> onCall.h(((ContactInfo) item).number);
        functions.Function1 sms = item -> onMessage.h(((ContactInfo) item).number);
        app.call2.ContactListItem rows = new app.call2.ContactListItem(contact.numbers, call, enabled, sms);
        for (int index = 0; index < contact.numbers.size(); index++) {
            ContactInfo number = (ContactInfo) contact.numbers.get(index);
            composer.startMovableGroup(-654432917, number.normalized + "|" + number.number);
            rows.invoke(o0.Scopes.ANY, index, composer, 0);
            composer.endMovableGroup();
        }
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.h2_2.g(onEdit, null, true, null, null, null, new app.ui.contextmenu.DialogContent(5), composer, 0, 0);
            o0.h2_2.g(onDelete, null, true, null, null, null, new app.ui.contextmenu.DialogContent(6), composer, 0, 0);
        });
        composer.t();
    }
}
