package app.storage

import app.model.ConnectionInfo
import java.time.Instant

/**
 * What survives a restart of the app: the refresh half of the tokens and the user. The access token
 * is never stored; after a restart SessionManager refreshes. pendingRequestId is the request_id of a
 * refresh that was sent but whose reply may not have arrived; it is stored before the refresh goes
 * out, so a retry reuses it and the server hands back the same new tokens.
 */
data class PersistedSession(
    val refreshToken: String,
    val refreshExpiresAt: Instant,
    val user: ConnectionInfo,
    val pendingRequestId: String?,
) {
    /** The refresh token stays out of logs. */
    override fun toString(): String =
        "PersistedSession(refreshExpiresAt=$refreshExpiresAt, user=$user, pendingRequestId=$pendingRequestId)"
}
