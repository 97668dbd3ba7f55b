package app.controls;

/**
 * The three privacy switches under the name ResultMapper's copies use (notification content,
 * screenshots, recents preview). app.privacy.PrivacySettings implements it, so every privacy value
 * passes as one; a copy is a privacy.CallDialState, the type the controller holds.
 */
public interface ControlsState {
    /**
     * copy$default: a clear bit in mask (1, 2, 4 for the three switches in order) takes the
     * argument, a set bit keeps the old value.
     */
    static ControlsState copy$default(ControlsState state, boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview, int mask) {
        app.privacy.PrivacySettings old = (app.privacy.PrivacySettings) state;
        return new privacy.CallDialState(
                (mask & 1) != 0 ? old.showNotificationContent : showNotificationContent,
                (mask & 2) != 0 ? old.allowScreenshots : allowScreenshots,
                (mask & 4) != 0 ? old.showRecentsPreview : showRecentsPreview);
    }
}
