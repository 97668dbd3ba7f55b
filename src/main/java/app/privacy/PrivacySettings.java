package app.privacy;

/**
 * The three privacy switches of the account tab's 隐私显示 section, as one immutable value. The
 * code reads it under several names (app.privacy.CallDialState, app.settings.CallDialState,
 * privacy.CallDialState): they extend this class, and the controller only ever holds a
 * privacy.CallDialState, so one object passes every caller.
 *
 * Some callers read the same switches under their own field names; those are set from the same
 * three values here so that they can never disagree:
 * enabled = showNotificationContent (CallNotifier's preview check),
 * secureScreen = allowScreenshots (MainActivity.applyPrivacy adds FLAG_SECURE when it is false),
 * screenshotsAllowed = showRecentsPreview (the recents snapshot, on API 33 through
 * setRecentsScreenshotEnabled and below it through FLAG_SECURE during onPause).
 */
public class PrivacySettings implements app.controls.ControlsState {
    public final boolean showNotificationContent;
    public final boolean allowScreenshots;
    public final boolean showRecentsPreview;

    public final boolean enabled;
    public final boolean secureScreen;
    public final boolean screenshotsAllowed;

    public PrivacySettings(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        this.showNotificationContent = showNotificationContent;
        this.allowScreenshots = allowScreenshots;
        this.showRecentsPreview = showRecentsPreview;
        this.enabled = showNotificationContent;
        this.secureScreen = allowScreenshots;
        this.screenshotsAllowed = showRecentsPreview;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacySettings)) {
            return false;
        }
        PrivacySettings that = (PrivacySettings) other;
        return this.showNotificationContent == that.showNotificationContent
                && this.allowScreenshots == that.allowScreenshots
                && this.showRecentsPreview == that.showRecentsPreview;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(this.showNotificationContent) * 31 + Boolean.hashCode(this.allowScreenshots)) * 31
                + Boolean.hashCode(this.showRecentsPreview);
    }

    @Override
    public String toString() {
        return "PrivacySettings(showNotificationContent=" + this.showNotificationContent + ", allowScreenshots="
                + this.allowScreenshots + ", showRecentsPreview=" + this.showRecentsPreview + ")";
    }
}
