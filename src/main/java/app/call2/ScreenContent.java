/*
 * Fills a list builder with the account screen's sections, in a fixed order. First comes a header
 * built from the connection info, then the account-number section, then a section built from
 * privacy and its three setters, then a status section with update and licenses state, and last a
 * section given the logout action. Each section is wrapped in a b1.i_2 with its own constant key
 * and true before w.g_2.a adds it, so sections are added in the order of these calls.
 */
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
    public final List devices;
    public final ConnectionInfo user;
    public final q9.l_2 selectLine;
    public final String selectedLineId;
    public final CallDialState privacy;
    public final q9.l_2 setNotificationPreview;
    public final q9.l_2 setScreenshots;
    public final q9.l_2 setRecentsPreview;
    public final NotificationAccessState notificationState;
    public final q9.a_2 checkForUpdate;
    /**
     * This value is passed only to CallBanner, together with checkForUpdate, appVersion and
     * updateState.
     */
    public final r0.u0_2 licensesShown;
    public final String appVersion;
    public final AppUpdateState updateState;
    public final q9.a_2 logout;

    public ScreenContent(List devices, ConnectionInfo user, q9.l_2 selectLine, String selectedLineId, CallDialState privacy, q9.l_2 setNotificationPreview,
            q9.l_2 setScreenshots, q9.l_2 setRecentsPreview, NotificationAccessState notificationState, q9.a_2 checkForUpdate, r0.u0_2 licensesShown, String appVersion,
            AppUpdateState updateState, q9.a_2 logout) {
        this.devices = devices;
        this.user = user;
        this.selectLine = selectLine;
        this.selectedLineId = selectedLineId;
        this.privacy = privacy;
        this.setNotificationPreview = setNotificationPreview;
        this.setScreenshots = setScreenshots;
        this.setRecentsPreview = setRecentsPreview;
        this.notificationState = notificationState;
        this.checkForUpdate = checkForUpdate;
        this.licensesShown = licensesShown;
        this.appVersion = appVersion;
        this.updateState = updateState;
        this.logout = logout;
    }

    @Override
    public final Object h(Object object) {
        final w.g_2 list = (w.g_2)object;
        // A null builder throws NullPointerException here, before any section is added.
        list.getClass();
        final ConnectionLambda connectionLambda = new ConnectionLambda(9, this.user);
        w.g_2.a(list, new b1.i_2(-823287044, connectionLambda, true));
        final List devices = this.devices;
        // An empty devices list omits the account-number section entirely. The other four sections
        // are always added.
        if (!devices.isEmpty()) {
            final AccountNumberSection accountNumberSection = new AccountNumberSection(devices, this.selectLine, this.selectedLineId);
            w.g_2.a(list, new b1.i_2(1567801815, accountNumberSection, true));
        }
        // NumberPickerContent gets privacy and the three setters, plus the constant 3 as its last
        // argument.
        final NumberPickerContent numberPickerContent = new NumberPickerContent(this.privacy, this.setNotificationPreview, this.setScreenshots, this.setRecentsPreview, 3);
        w.g_2.a(list, new b1.i_2(1657599411, numberPickerContent, true));
        final CallBanner statusSection = new CallBanner(this.notificationState, this.checkForUpdate, this.licensesShown, this.appVersion, this.updateState);
        w.g_2.a(list, new b1.i_2(-284509644, statusSection, true));
        // logout is added last, wrapped in a BackHandlerLambda whose first argument is 2.
        final BackHandlerLambda backHandlerLambda = new BackHandlerLambda(2, this.logout);
        w.g_2.a(list, new b1.i_2(2068348597, backHandlerLambda, true));
        return c9.a0_2.a;
    }
}
