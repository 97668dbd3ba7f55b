package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the NotificationRegistrationState in private preferences, so that a registration survives
 * a restart and sign-out can still delete the token it made. Callers serialize load and save under
 * their own lock (NotificationRegistrar.storeLock).
 */
public final class NotificationRegistrationStore {
    public final SharedPreferences preferences;

    public NotificationRegistrationStore(Context context) {
        this.preferences = context.getSharedPreferences("notification_registration", Context.MODE_PRIVATE);
    }

    public final NotificationRegistrationState load() {
        SharedPreferences p = this.preferences;
        return new NotificationRegistrationState(
                p.getString("configuration_fingerprint", null),
                p.getString("pending_installation_id", null),
                p.getString("server_device_id", null),
                p.getBoolean("legacy_unbound_registration", false),
                p.getString("registration_token", null));
    }

    // commit, not apply: the registrar reads the state back at once and a lost write would
    // leave a token the server still sends to.
    public final void save(NotificationRegistrationState state) {
        boolean written = this.preferences.edit()
                .putString("configuration_fingerprint", state.configurationFingerprint)
                .putString("pending_installation_id", state.pendingInstallationId)
                .putString("server_device_id", state.serverDeviceId)
                .putBoolean("legacy_unbound_registration", state.legacyUnboundRegistration)
                .putString("registration_token", state.registrationToken)
                .commit();
        if (!written) {
            throw new IllegalStateException("notification registration not saved");
        }
    }

    public final void clear() {
        if (!this.preferences.edit().clear().commit()) {
            throw new IllegalStateException("notification registration not cleared");
        }
    }
}
