package app.storage

/**
 * What the app keeps of its push registration: the fingerprint of the Firebase configuration the
 * token belongs to, the token, the server's notification-device id for it, whether it dates from
 * before the server bound registrations to installations (push schema 1), and the installation id
 * of a registration still in flight. Fields are @JvmField: the Java callers read them directly.
 */
data class NotificationRegistrationState @JvmOverloads constructor(
    @JvmField val configurationFingerprint: String? = null,
    @JvmField val pendingInstallationId: String? = null,
    @JvmField val serverDeviceId: String? = null,
    @JvmField val legacyUnboundRegistration: Boolean = false,
    @JvmField val registrationToken: String? = null,
) {
    /** Anything is stored, so sign-out and disable must also delete the Firebase token. */
    fun isRegistered(): Boolean =
        configurationFingerprint != null || registrationToken != null || serverDeviceId != null ||
            pendingInstallationId != null || legacyUnboundRegistration

    /** A configuration was fetched from the bootstrap, so a new token may be stored into it. */
    fun isConfigured(): Boolean = configurationFingerprint != null

    companion object {
        /**
         * The Java form of copy with a mask of kept fields (bits: 1 fingerprint, 2 token, 4 server
         * device id, 8 legacy flag, 16 pending installation id). Only the token and the pending
         * installation id can be given here: onNewToken stores a new token and drops the pending
         * id that belonged to the old one.
         */
        @JvmStatic
        fun copyWith(
            state: NotificationRegistrationState,
            registrationToken: String?,
            pendingInstallationId: String?,
            mask: Int,
        ): NotificationRegistrationState = NotificationRegistrationState(
            configurationFingerprint = state.configurationFingerprint,
            pendingInstallationId = if (mask and 16 != 0) state.pendingInstallationId else pendingInstallationId,
            serverDeviceId = state.serverDeviceId,
            legacyUnboundRegistration = state.legacyUnboundRegistration,
            registrationToken = if (mask and 2 != 0) state.registrationToken else registrationToken,
        )
    }
}
