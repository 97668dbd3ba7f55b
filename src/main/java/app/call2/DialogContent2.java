/*
 * Captures everything the account tab needs. When f runs, it forwards its thirteen fields in
 * declaration order to CallScreenKt.AccountTab, together with the composer and r0.p_2.B(262145).
 * Nothing is computed here; the tab receives the same objects that were stored.
 */
package app.call2;

import app.account.ConnectionInfo;
import app.dialer.CallDialState;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;
import java.util.List;

public final class DialogContent2 implements q9.p_2 {
    public final ConnectionInfo user;
    public final List devices;
    public final String selectedLineId;
    public final NotificationAccessState notificationState;
    public final String appVersion;
    public final AppUpdateState updateState;
    public final q9.a_2 checkForUpdate;
    public final q9.l_2 selectLine;
    public final q9.a_2 logout;
    /**
     * This is the state handed to AccountTab just ahead of the three setters that follow it in the
     * call.
     */
    public final CallDialState privacy;
    public final q9.l_2 setNotificationPreview;
    public final q9.l_2 setScreenshots;
    public final q9.l_2 setRecentsPreview;

    /**
     * The constructor only stores its arguments; its flags parameter is not kept in any field.
     */
    public DialogContent2(ConnectionInfo user, List devices, String selectedLineId,
            NotificationAccessState notificationState, String appVersion, AppUpdateState updateState,
            q9.a_2 checkForUpdate, q9.l_2 selectLine, q9.a_2 logout, CallDialState privacy,
            q9.l_2 setNotificationPreview, q9.l_2 setScreenshots, q9.l_2 setRecentsPreview, int flags) {
        this.user = user;
        this.devices = devices;
        this.selectedLineId = selectedLineId;
        this.notificationState = notificationState;
        this.appVersion = appVersion;
        this.updateState = updateState;
        this.checkForUpdate = checkForUpdate;
        this.selectLine = selectLine;
        this.logout = logout;
        this.privacy = privacy;
        this.setNotificationPreview = setNotificationPreview;
        this.setScreenshots = setScreenshots;
        this.setRecentsPreview = setRecentsPreview;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // object must be the r0.e0_2 composer and object2 a non-null Integer, otherwise the cast
        // or getClass throws. The integer's value is ignored, and the fixed 262145 is used
        // instead.
        final r0.e0_2 composer2 = (r0.e0_2)object;
        ((Integer)object2).getClass();
        final int n = r0.p_2.B(262145);
        CallScreenKt.AccountTab(this.user, this.devices, this.selectedLineId, this.notificationState, this.appVersion, this.updateState, this.checkForUpdate, this.selectLine, this.logout, this.privacy, this.setNotificationPreview, this.setScreenshots, this.setRecentsPreview, composer2, n);
        return c9.a0_2.a;
    }
}
