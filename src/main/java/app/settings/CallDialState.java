package app.settings;

/** The privacy switches under the name CallNotifier casts its flags to (enabled: preview shown). */
public class CallDialState extends app.dialer.CallDialState {
    public CallDialState(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        super(showNotificationContent, allowScreenshots, showRecentsPreview);
    }
}
