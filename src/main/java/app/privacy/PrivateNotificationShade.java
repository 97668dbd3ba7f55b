package app.privacy;

import app.notifications.PrivateNotificationCopy;

/**
 * What a notification shows, by the privacy switch 通知预览 (showNotificationContent). Shown: the
 * title, the detail (caller, message text) and the local line. Hidden ("仅显示新提醒"): only the
 * generic title of the alert and the local line, with no number and no message text.
 */
public final class PrivateNotificationShade {
    private PrivateNotificationShade() {
    }

    public static PrivateNotificationCopy compose(String title, String detail, String localNumber, String hiddenTitle, boolean showDetails) {
        if (showDetails) {
            return new PrivateNotificationCopy(title, detail, localNumber);
        }
        return new PrivateNotificationCopy(hiddenTitle, null, localNumber);
    }
}
