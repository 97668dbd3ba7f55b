package app.activity;

import settings.PrivacySettings;

/**
 * Hands CallNotifier the privacy value in force when a notification is built (run() gives a
 * privacy.CallDialState; its enabled flag says whether number and text may be shown).
 */
public final class AppInitTask {
    public final PrivacySettings settings;

    public AppInitTask(PrivacySettings settings) {
        this.settings = settings;
    }

    public final Object run() {
        return this.settings.current();
    }
}
