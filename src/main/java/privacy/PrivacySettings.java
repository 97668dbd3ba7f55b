package privacy;

import android.content.Context;

/**
 * The privacy settings under the name MainActivity's privacySettingsController and the start's
 * composition use: settingsFlow is collected into state for the account tab, mainFlow by
 * MainActivityCoroutine to apply each value. Both are the one read-only flow of settings.PrivacySettings.
 */
public class PrivacySettings extends settings.PrivacySettings {
    public final fa.z_2 settingsFlow;
    public final fa.z_2 mainFlow;

    public PrivacySettings(Context context) {
        super(context);
        this.settingsFlow = this.readOnlyState;
        this.mainFlow = this.readOnlyState;
    }
}
