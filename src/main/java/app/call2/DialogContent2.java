package app.call2;

import app.account.ConnectionInfo;
import app.dialer.CallDialState;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;
import java.util.List;

public final class DialogContent2 implements q9.p_2 {
    public final ConnectionInfo model;
    public final List items;
    public final String title;
    public final NotificationAccessState state;
    public final String subtitle;
    public final AppUpdateState colors;
    public final q9.a_2 onDismiss;
    public final q9.l_2 onSelect;
    public final q9.a_2 onConfirm;
    public final CallDialState theme;
    public final q9.l_2 onEdit;
    public final q9.l_2 onDelete;
    public final q9.l_2 onRefresh;

    /**
     * The flags argument is not stored and has no effect.
     */
    public DialogContent2(ConnectionInfo model, List items, String title, NotificationAccessState state, String subtitle, AppUpdateState colors,
            q9.a_2 onDismiss, q9.l_2 onSelect, q9.a_2 onConfirm, CallDialState theme, q9.l_2 onEdit, q9.l_2 onDelete,
            q9.l_2 onRefresh, int flags) {
        this.model = model;
        this.items = items;
        this.title = title;
        this.state = state;
        this.subtitle = subtitle;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.theme = theme;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object f(Object object, Object object2) {
        final r0.e0_2 composer2 = (r0.e0_2)object;
        ((Integer)object2).getClass();
        // The int passed on is always built from the constant 262145. It does not depend on
        // object2, which is only cast to Integer and checked for null, or on the flags given to
        // the constructor.
        final int n = r0.p_2.B(262145);
        CallScreenKt.AccountTab(this.model, this.items, this.title, this.state, this.subtitle, this.colors, this.onDismiss, this.onSelect, this.onConfirm, this.theme, this.onEdit, this.onDelete, this.onRefresh, composer2, n);
        return c9.a0_2.a;
    }
}
