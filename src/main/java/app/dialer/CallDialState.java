package app.dialer;

/** The privacy switches under the name the account tab's lists (ScreenContent, DialogContent2) hold them by (one value with privacy.CallDialState). */
public class CallDialState extends dialer.CallDialState {
    public CallDialState(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        super(showNotificationContent, allowScreenshots, showRecentsPreview);
    }
}
