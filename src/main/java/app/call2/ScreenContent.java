package app.call2;

import app.account.ConnectionInfo;
import app.dialer.CallDialState;
import app.lambdas.ConnectionLambda;
import app.render.BackHandlerLambda;
import app.notifications.NotificationAccessState;
import app.task.NumberPickerContent;
import app.update.AppUpdateState;
import java.util.List;

public final class ScreenContent implements q9.l_2 {
    public final List items;
    public final ConnectionInfo model;
    public final q9.l_2 onSelect;
    public final String title;
    public final CallDialState theme;
    public final q9.l_2 onEdit;
    public final q9.l_2 onDelete;
    public final q9.l_2 onRefresh;
    public final NotificationAccessState state;
    public final q9.a_2 onDismiss;
    public final r0.u0_2 modifier;
    public final String subtitle;
    public final AppUpdateState colors;
    public final q9.a_2 onBack;

    public ScreenContent(List items, ConnectionInfo model, q9.l_2 onSelect, String title, CallDialState theme, q9.l_2 onEdit,
            q9.l_2 onDelete, q9.l_2 onRefresh, NotificationAccessState state, q9.a_2 onDismiss, r0.u0_2 modifier, String subtitle,
            AppUpdateState colors, q9.a_2 onBack) {
        this.items = items;
        this.model = model;
        this.onSelect = onSelect;
        this.title = title;
        this.theme = theme;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.colors = colors;
        this.onBack = onBack;
    }

    @Override
    public final Object h(Object object) {
        final w.g_2 transactionRunner = (w.g_2)object;
        transactionRunner.getClass();
        final ConnectionLambda connectionLambda = new ConnectionLambda(9, this.model);
        w.g_2.a(transactionRunner, new b1.i_2(-823287044, connectionLambda, true));
        final List items = this.items;
        // An empty items list omits the account-number section entirely. The other four sections
        // are always added.
        if (!items.isEmpty()) {
            final AccountNumberSection accountNumberSection = new AccountNumberSection(items, this.onSelect, this.title);
            w.g_2.a(transactionRunner, new b1.i_2(1567801815, accountNumberSection, true));
        }
        final NumberPickerContent numberPickerContent = new NumberPickerContent(this.theme, this.onEdit, this.onDelete, this.onRefresh, 3);
        w.g_2.a(transactionRunner, new b1.i_2(1657599411, numberPickerContent, true));
        final CallBanner statusSection = new CallBanner(this.state, this.onDismiss, this.modifier, this.subtitle, this.colors);
        w.g_2.a(transactionRunner, new b1.i_2(-284509644, statusSection, true));
        final BackHandlerLambda backHandlerLambda = new BackHandlerLambda(2, this.onBack);
        w.g_2.a(transactionRunner, new b1.i_2(2068348597, backHandlerLambda, true));
        return c9.a0_2.a;
    }
}
