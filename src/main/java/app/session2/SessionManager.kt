/*
 * Coordinates sign-in, token refresh, password change and sign-out, keeping an in-memory session,
 * a persisted refresh record and two observable state flows in step. Every public operation runs
 * under one mutex, so no two of these operations overlap. Successful logins and refreshes go
 * through applySession, which persists before it publishes, while most failures go through
 * clearSession, which wipes memory, flows and storage. A refresh first saves a pending request id,
 * so a refresh retried after an interruption sends the same id again.
 */
package app.session2

import app.calling.AccountApi
import app.calling.ApiSuccess
import app.calling.Failure
import app.callforward.TaggedHolder
import app.model.ConnectionInfo
import app.model.ErrorReason
import app.model.Session
import app.requestid.PendingQueueStore
import app.storage.PersistedSession
import app.storage.SessionStore
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SessionManager(
    private val api: AccountApi,
    private val credentialStore: SessionStore,
    private val deviceInfo: TaggedHolder,
) {

    /**
     * Volatile so reads see the latest value; every write happens inside the mutex through
     * applySession or clearSession.
     */
    @Volatile
    private var session: Session? = null

    private val requestIds = PendingQueueStore()
    private val clock = Clock.systemUTC()
    private val mutex = Mutex()

    /**
     * Starts as Unresolved and leaves that state on the first sign-in, refresh outcome or clear.
     */
    private val authState = MutableStateFlow<AuthState>(AuthState.Unresolved)
    val authStateFlow: StateFlow<AuthState> = authState.asStateFlow()

    private val signedInUser = MutableStateFlow<ConnectionInfo?>(null)
    val signedInUserFlow: StateFlow<ConnectionInfo?> = signedInUser.asStateFlow()

    suspend fun restoreSession(): AuthResult? = mutex.withLock {
        val persisted = try {
            credentialStore.load()
        } catch (error: Exception) {
            clearSession()
            null
        }
        // isAfter is strict, so a refresh expiry equal to the current instant counts as expired
        // and ends in Done.
        if (persisted == null || !persisted.refreshExpiresAt.isAfter(clock.instant())) {
            clearSession()
            return Done
        }
        return refreshCredentials(persisted)
    }

    suspend fun signIn(username: String, password: String): AuthResult = mutex.withLock {
        val result = api.login(username, password, deviceInfo.getInstallationId())
        return when (result) {
            is ApiSuccess -> applySession(result.value)
            is Failure -> {
                // Only an unresolved state is downgraded, so a failed sign-in leaves an existing
                // Authenticated state and in-memory session untouched.
                if (authState.value == AuthState.Unresolved) authState.value = AuthState.SignedOut
                Failed(result.reason)
            }
        }
    }

    suspend fun changePassword(currentPassword: String, newPassword: String): AuthResult? {
        return mutex.withLock {
            // The token is reused only with more than 30 seconds left; a token expiring in 20
            // seconds takes the refresh path instead.
            val activeBearer = session?.tokens
                ?.takeIf { it.accessExpiresAt.isAfter(clock.instant().plusSeconds(30)) }
                ?.accessToken ?: run {
                val persisted = try {
                    credentialStore.load()
                } catch (error: Exception) {
                    clearSession()
                    null
                }
                if (persisted == null) {
                    clearSession()
                    return Done
                }
                val refreshed = refreshCredentials(persisted)
                // Failed and Done refresh results are passed straight back without attempting the
                // password change.
                if (refreshed !is Authenticated && refreshed !is PasswordChangeRequired) {
                    return refreshed
                }
                // Reads the token that applySession stored during the refresh just above.
                session?.tokens?.accessToken ?: return Done
            }
            when (val response = api.changePassword(activeBearer, currentPassword, newPassword)) {
                is ApiSuccess -> {
                    // After a successful change the local session is dropped, so the user must
                    // sign in again.
                    clearSession()
                    Done
                }
                is Failure -> {
                    // Only Unauthorized drops the session; other failures keep it for a retry.
                    if (response.reason == ErrorReason.Unauthorized) clearSession()
                    Failed(response.reason)
                }
            }
        }
    }

    suspend fun revokeSession(): AuthResult = mutex.withLock {
        // Any outcome of the DELETE, including an exception or cancellation, still reaches the
        // finally block, so local state is always cleared.
        try {
            val activeBearer = session?.tokens?.accessToken
            if (activeBearer != null) {
                api.client.request(
                    "DELETE",
                    "/api/v1/session",
                    bearerToken = activeBearer,
                    expectedStatus = 204,
                    decode = { },
                )
            }
        } finally {
            clearSession()
        }
        return Done
    }

    suspend fun signOut() {
        mutex.withLock { clearSession() }
    }

    /**
     * Supplies a bearer token, checking in order: stored record, reusable current token,
     * password-change flag, refresh expiry, then a network refresh.
     */
    suspend fun refreshSession(): SourceResult {
        return mutex.withLock {
            val persisted = try {
                credentialStore.load()
            } catch (error: Exception) {
                clearSession()
                null
            }
            if (persisted == null) {
                clearSession()
                return SourceEmpty
            }

            // Reuse the current access token while it stays valid for at least 30 more seconds
            val current = session
            if (current != null &&
                !current.connection.passwordChangeRequired &&
                current.tokens.accessExpiresAt.isAfter(clock.instant().plusSeconds(30))) {
                return SourceSuccess(current.tokens.accessToken)
            }

            // A pending password change blocks refreshing but keeps the stored record, unlike the
            // expiry branch below.
            if (persisted.user.passwordChangeRequired) {
                authState.value = AuthState.PasswordChangeRequired
                return SourceEmpty
            }

            if (!persisted.refreshExpiresAt.isAfter(clock.instant())) {
                clearSession()
                return SourceEmpty
            }

            when (val refreshed = refreshCredentials(persisted)) {
                is Authenticated -> {
                    SourceSuccess(session?.tokens?.accessToken ?: return SourceEmpty)
                }
                is PasswordChangeRequired -> SourceEmpty
                is Failed -> SourceValue(refreshed.reason)
                else -> SourceEmpty
            }
        }
    }

    /**
     * Persists the request id before calling the server, then hands success to applySession.
     */
    private suspend fun refreshCredentials(persisted: PersistedSession): AuthResult {
        // Reuses an id left from an earlier unfinished refresh; a new id is made only when none is
        // stored.
        val pendingRequestId = persisted.pendingRequestId ?: requestIds.newRequestId()
        try {
            credentialStore.save(
                PersistedSession(
                    refreshToken = persisted.refreshToken,
                    refreshExpiresAt = persisted.refreshExpiresAt,
                    user = persisted.user,
                    pendingRequestId = pendingRequestId,
                )
            )
        } catch (error: Exception) {
            // If the id cannot be saved, no request is sent and the session is cleared.
            clearSession()
            return Failed(ErrorReason.Unknown)
        }
        val clientInstanceId = deviceInfo.getInstallationId()
        return when (val result = api.client.request(
            "POST",
            "/api/v1/session/refresh",
            buildJsonObject {
                put("refresh_token", persisted.refreshToken)
                put("client_instance_id", clientInstanceId)
                put("request_id", pendingRequestId)
            },
            expectedStatus = 200,
            decode = api::decodeCredentials,
        )) {
            is ApiSuccess -> applySession(result.value)
            is Failure -> {
                // Only Unauthorized clears; other failures keep the stored record so a later
                // refresh can reuse its token and request id.
                if (result.reason == ErrorReason.Unauthorized) clearSession()
                Failed(result.reason)
            }
        }
    }

    /**
     * Storage errors are swallowed so the in-memory session and both flows are reset even when
     * clearing fails.
     */
    private fun clearSession() {
        this.session = null
        signedInUser.value = null
        authState.value = AuthState.SignedOut
        try {
            credentialStore.clear()
        } catch (error: Exception) {
        }
    }

    /**
     * Writes the record with pendingRequestId null, marking the refresh as finished; memory and
     * flows change only after that write succeeds.
     */
    private suspend fun applySession(session: Session): AuthResult {
        try {
            credentialStore.save(
                PersistedSession(
                    refreshToken = session.tokens.refreshToken,
                    refreshExpiresAt = session.tokens.refreshExpiresAt,
                    user = session.connection,
                    pendingRequestId = null,
                )
            )
        } catch (error: Exception) {
            // Best-effort server-side logout; only cancellation is propagated
            try {
                // When the record cannot be saved, the server session is ended too, so no live
                // session lacks a local refresh record.
                api.client.request(
                    "DELETE",
                    "/api/v1/session",
                    bearerToken = session.tokens.accessToken,
                    expectedStatus = 204,
                    decode = { },
                )
            } catch (cancellation: CancellationException) {
                // Cancellation still clears local state before it propagates; other request errors
                // are ignored.
                clearSession()
                throw cancellation
            } catch (ignored: Exception) {
            }
            clearSession()
            return Failed(ErrorReason.Unknown)
        }
        this.session = session
        signedInUser.value = session.connection
        // The password-change flag decides both the published state and the result type.
        if (session.connection.passwordChangeRequired) {
            authState.value = AuthState.PasswordChangeRequired
            return PasswordChangeRequired(session.connection)
        } else {
            authState.value = AuthState.Authenticated
            return Authenticated(session.connection)
        }
    }
}
