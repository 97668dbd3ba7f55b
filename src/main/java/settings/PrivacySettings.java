package settings;

import android.content.Context;
import android.content.SharedPreferences;

import privacy.CallDialState;

/**
 * Keeps the privacy switches (通知内容预览, 允许屏幕截图, 最近任务预览) in SharedPreferences so that
 * they survive a restart, and offers the current value as a read-only state flow. AppComponent
 * makes the one instance (a privacy.PrivacySettings, the controller's other name); MainActivity
 * applies each value as it comes (applyPrivacy) and CallNotifier reads the latest one for each
 * notification.
 */
public class PrivacySettings {
    public static final String PREFS = "privacy_settings";
    public static final String KEY_NOTIFICATION_CONTENT = "show_notification_content";
    public static final String KEY_SCREENSHOTS = "allow_screenshots";
    public static final String KEY_RECENTS_PREVIEW = "show_recents_preview";

    public final SharedPreferences prefs;
    public final fa.o0_2 state;
    /** The read-only view MainActivity reads in onCreate (source.getValue() is the current value). */
    public final fa.z_2 readOnlyState;

    public PrivacySettings(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, 0);
        CallDialState defaults = new CallDialState();
        CallDialState stored = new CallDialState(
                this.prefs.getBoolean(KEY_NOTIFICATION_CONTENT, defaults.showNotificationContent),
                this.prefs.getBoolean(KEY_SCREENSHOTS, defaults.allowScreenshots),
                this.prefs.getBoolean(KEY_RECENTS_PREVIEW, defaults.showRecentsPreview));
        this.state = new app.session.StateFlowImpl(stored);
        this.readOnlyState = new fa.z_2(this.state);
    }

    public final CallDialState current() {
        return (CallDialState) this.state.getValue();
    }

    public final void setShowNotificationContent(boolean value) {
        CallDialState now = current();
        update(new CallDialState(value, now.allowScreenshots, now.showRecentsPreview));
    }

    public final void setAllowScreenshots(boolean value) {
        CallDialState now = current();
        update(new CallDialState(now.showNotificationContent, value, now.showRecentsPreview));
    }

    public final void setShowRecentsPreview(boolean value) {
        CallDialState now = current();
        update(new CallDialState(now.showNotificationContent, now.allowScreenshots, value));
    }

    /**
     * Written with commit() before the flow changes, so a value seen by the screen is already on
     * disk when the process dies right after.
     */
    public final synchronized void update(CallDialState value) {
        this.prefs.edit()
                .putBoolean(KEY_NOTIFICATION_CONTENT, value.showNotificationContent)
                .putBoolean(KEY_SCREENSHOTS, value.allowScreenshots)
                .putBoolean(KEY_RECENTS_PREVIEW, value.showRecentsPreview)
                .commit();
        this.state.setValue(value);
    }
}
