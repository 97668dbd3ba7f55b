package dialer;

/** The privacy switches under the name ContactScreen's update dialog hold them by (one value with privacy.CallDialState). */
public class CallDialState extends app.dial.CallDialState {
    public CallDialState(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        super(showNotificationContent, allowScreenshots, showRecentsPreview);
    }
}
