package app.privacy;

/** The privacy switches under the name the account tab's privacy section casts to. */
public class CallDialState extends PrivacySettings {
    public CallDialState(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        super(showNotificationContent, allowScreenshots, showRecentsPreview);
    }
}
