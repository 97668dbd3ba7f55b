/*
 * Keeps this device's push registration in step with the server and with Firebase. performSync
 * runs under a mutex: it refreshes the session, reads the mobile bootstrap, and then either tears
 * the registration down or configures Firebase, fetches a token and sends it to the server.
 * Persisted state lives in tokenStore and is read and written here only while holding storeLock,
 * which outside code can also take. Transient, Throttled and SyncDone failures start a single
 * background retry loop. cancelRetry bumps a generation counter so that a superseded loop stops.
 */
package app.notifications

import app.calling.ApiSuccess
import app.calling.Failure
import app.calling.FcmPushProvider
import app.calling.FirebaseClientConfiguration
import app.calling.NoChange
import app.calling.ServiceClient
import app.contact.FailureReason
import app.contact.SyncDone
import app.contact.Throttled
import app.contact.Transient
import app.contact.Unauthorized
import app.dispatch.IoDispatcher
import app.session2.SessionManager
import app.session2.SourceEmpty
import app.session2.SourceSuccess
import app.session2.SourceValue
import app.storage.NotificationRegistrationState
import app.storage.NotificationRegistrationStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Creating an instance immediately launches refreshRegistration in scope. The result of
 * refreshLock is ignored, and notificationPreview is read again on each device PUT.
 */
class NotificationRegistrar(
    private val api: ServiceClient,
    val sessionManager: SessionManager,
    private val dispatcher: IoDispatcher,
    // Public fields: ForwarderMessagingService.onNewToken stores a new token itself.
    @JvmField val tokenStore: NotificationRegistrationStore,
    @JvmField val scope: CoroutineScope,
    private val refreshLock: () -> Boolean,
    private val notificationPreview: () -> Boolean,
) {

    companion object {
        /**
         * There are six waits, totalling 15+30+60+120+300+300 = 825 seconds, so one loop makes at
         * most six attempts over about 13.75 minutes.
         */
        internal val retryDelays: List<Long> = listOf(15_000, 30_000, 60_000, 120_000, 300_000, 300_000)

        @JvmStatic
        fun isValidToken(token: String): Boolean {
            // The length bounds are inclusive, and any leading or trailing whitespace rejects the
            // token.
            val cleanToken = token.length in 16..4096 && token == token.trim()
            // Every character must be printable ASCII from '!' to '~', so a space or control
            // character anywhere fails.
            return cleanToken && token.all { it in '!'..'~' }
        }
    }

    private val delays: List<Long> = retryDelays

    private val mutex: Mutex = Mutex()

    /**
     * Set true only in registerToken after the new fingerprint is stored; every teardown path sets
     * it false first.
     */
    @Volatile
    @JvmField
    var acceptsNewToken: Boolean = false

    /**
     * Guards every tokenStore load, save and clear in this class, making each read-modify-write
     * atomic against other holders.
     */
    @JvmField
    val storeLock: Any = Any()
    /**
     * Incremented under jobLock by cancelRetry and scheduleRetry; each retry loop captures the
     * value current when it started.
     */
    private var generation: Long = 0L

    private var retryJob: Job? = null
    private val jobLock: Any = Any()

    init {
        // A zero or negative delay fails construction. An empty list passes and simply disables
        // retries.
        require(delays.all { it > 0 })
        scope.launch {
            refreshRegistration()
        }
    }

    /**
     * Schema 1 matches only a legacy unbound registration with no server device id. Schema 2 needs
     * a non-null id equal to the stored one. Any other schema, or an exception while reading
     * state, yields false.
     */
    fun matchesInstallation(envelope: PushEnvelope): Boolean = runCatching {
        val state = readState()
        val serverInstallationId = state.serverDeviceId
        when (envelope.schema) {
            1 ->
                state.legacyUnboundRegistration && serverInstallationId == null
            2 ->
                envelope.installationId != null && serverInstallationId == envelope.installationId
            else ->
                false
        }
    }.getOrDefault(false)

    internal suspend fun disableNotifications() {
        acceptsNewToken = false
        cancelRetry()
        refreshLock()
        // Holding the mutex means no sync can be writing state while it is cleared.
        mutex.withLock {
            // An unreadable state is treated as registered so the token still gets deleted.
            val wasRegistered = runCatching { readState().isRegistered() }.getOrDefault(true)
            clearStoredState()
            if (wasRegistered) {
                dispatcher.deleteToken()
            }
        }
    }

    internal suspend fun ensureRegistered(): RegistrationResult {
        val result = runSafely()
        // Only these three reasons count as retryable.
        if (result is FailedWithReason &&
            (result.reason == Transient || result.reason == Throttled || result.reason == SyncDone)
        ) {
            scheduleRetry()
            return result
        }
        // Success and non-retryable failures both stop any pending loop.
        cancelRetry()
        return result
    }

    internal fun cancelRetry() {
        synchronized(jobLock) {
            // The bump makes a loop that has already resumed from its delay exit at its next
            // check, even if cancel arrives late.
            generation += 1
            retryJob?.cancel()
            retryJob = null
        }
    }

    /**
     * Local state is cleared before the server DELETE. The DELETE is attempted only with a fresh
     * session, and the Firebase token is deleted whatever the server answers.
     */
    internal suspend fun finishSignOut() {
        acceptsNewToken = false
        cancelRetry()
        refreshLock()
        mutex.withLock {
            clearStoredState()
            val session = sessionManager.refreshSession()
            if (session is SourceSuccess) {
                val result = api.apiClient.retry(
                    method = "DELETE",
                    path = "/api/v1/notification-device",
                    bearerToken = session.accessToken,
                    expectedStatus = 204,
                    decode = { },
                )
                when (result) {
                    is Failure -> if (result.reason == Unauthorized) sessionManager.signOut()
                    is ApiSuccess -> Unit
                }
            }
            dispatcher.deleteToken()
        }
    }

    /**
     * This does not take the mutex because it is called from code that already holds it; kotlinx
     * Mutex is not reentrant, so locking here would suspend forever.
     */
    internal suspend fun handleUnauthorized() {
        acceptsNewToken = false
        refreshLock()
        clearStoredState()
        sessionManager.signOut()
        dispatcher.deleteToken()
    }

    private suspend fun performSync(): RegistrationResult = mutex.withLock {
        when (val session = sessionManager.refreshSession()) {
            is SourceSuccess -> {
                val accessToken = session.accessToken
                when (val bootstrap = api.apiClient.retry(
                    method = "GET",
                    path = "/api/v1/mobile-bootstrap",
                    bearerToken = accessToken,
                    expectedStatus = 200,
                    decode = api::decodeBootstrap,
                )) {
                    is Failure -> {
                        // An Unauthorized bootstrap clears state and signs out but still returns
                        // the reason, which ensureRegistered does not retry.
                        if (bootstrap.reason == Unauthorized) {
                            handleUnauthorized()
                        }
                        FailedWithReason(bootstrap.reason)
                    }

                    is ApiSuccess -> when (val push = bootstrap.value) {
                        // The registration is torn down locally, on the server and in Firebase,
                        // and the DELETE result is ignored. The outcome depends only on local
                        // clearing: Disabled if it succeeded, otherwise SyncDone, which schedules
                        // a retry.
                        NoChange -> {
                            acceptsNewToken = false
                            val cleared = clearStoredState()
                            api.apiClient.retry(
                                method = "DELETE",
                                path = "/api/v1/notification-device",
                                bearerToken = accessToken,
                                expectedStatus = 204,
                                decode = { },
                            )
                            dispatcher.deleteToken()
                            if (cleared) Disabled else FailedWithReason(SyncDone)
                        }

                        // FcmPushProvider is the only other answer (a Java class, so the when
                        // cannot see that the two are all).
                        else -> registerToken(accessToken, (push as FcmPushProvider).configuration)
                    }
                }
            }

            is SourceValue -> FailedWithReason(session.reason)
            // With no session there is nothing to register and no retry.
            SourceEmpty -> SignedOut
        }
    }

    /**
     * Cancellation is rethrown so that a cancelled retry job or scope really stops. Any other
     * exception becomes SyncDone and is retried.
     */
    private suspend fun runSafely(): RegistrationResult = try {
        performSync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FailedWithReason(SyncDone)
    }

    /**
     * The configuration fields are joined with NUL separators before hashing, so ("ab","c") and
     * ("a","bc") give different digests. SHA-256 then yields 64 lowercase hex characters.
     */
    private suspend fun registerToken(
        accessToken: String,
        configuration: FirebaseClientConfiguration,
    ): RegistrationResult {
        // Fingerprint of the Firebase configuration the stored token belongs to.
        val fingerprint = MessageDigest.getInstance("SHA-256")
            .digest(
                listOf(
                    "fcm-token-v1",
                    configuration.projectId,
                    configuration.applicationId,
                    configuration.apiKey,
                    configuration.senderId,
                ).joinToString("\u0000").encodeToByteArray(),
            )
            .joinToString("") { "%02x".format(it) }
        val state = readState()
        // A reset is needed only when a registration exists under a different Firebase
        // configuration.
        val resetRequired = state.isRegistered() && state.configurationFingerprint != fingerprint
        val previousToken: String?
        if (state.isRegistered() && state.configurationFingerprint == fingerprint) {
            // Under an unchanged configuration, the stored token is re-sent first; a server
            // failure stops here before Firebase is touched.
            registerDevice(accessToken, state)?.let {
                return FailedWithReason(it)
            }
            // Remembering the old token lets an identical fetched token return without a second
            // PUT.
            previousToken = state.registrationToken
        } else {
            previousToken = null
        }
        // A Firebase setup failure is reported as retryable SyncDone.
        if (!dispatcher.configureFirebase(configuration)) {
            return FailedWithReason(SyncDone)
        }
        if (resetRequired) {
            // The flag stays false from here until the new fingerprint has been stored.
            acceptsNewToken = false
            if (!dispatcher.deleteToken()) {
                return FailedWithReason(SyncDone)
            }
            synchronized(storeLock) {
                tokenStore.clear()
            }
        }
        // The fingerprint is saved before the fetch so that the re-check below can match it.
        updateState { it.copy(configurationFingerprint = fingerprint) }
        acceptsNewToken = true
        // A null token, or one failing isValidToken, is reported as SyncDone.
        val token = dispatcher.fetchPushToken()?.takeIf { isValidToken(it) }
            ?: return FailedWithReason(SyncDone)
        if (token == previousToken) {
            return Unchanged
        }
        // The store is reloaded because it may have changed since the fingerprint was saved. The
        // token is written only if the fingerprint still matches; otherwise the existing state is
        // saved and registered as is.
        val updated = synchronized(storeLock) {
            val existing = tokenStore.load()
            val next = if (existing.configurationFingerprint == fingerprint) {
                existing.copy(registrationToken = token)
            } else {
                existing
            }
            tokenStore.save(next)
            next
        }
        registerDevice(accessToken, updated)?.let {
            return FailedWithReason(it)
        }
        // Success is also reported as Unchanged.
        return Unchanged
    }

    private suspend fun registerDevice(
        accessToken: String,
        state: NotificationRegistrationState,
    ): FailureReason? {
        // With no token there is nothing to send, and null means no failure.
        val token = state.registrationToken ?: return null
        val preview = notificationPreview()
        // An out-of-range token throws IllegalArgumentException, which both callers' catch blocks
        // turn into SyncDone.
        require(token.length in 16..4096)
        val body = buildJsonObject {
            put("platform", "android")
            put("channel", "fcm")
            put("registration", token)
            put("notification_preview", preview)
            put("app_version_code", 48L)
            put("app_version", "0.1.47")
        }
        return when (
            val result = api.apiClient.retry(
                method = "PUT",
                path = "/api/v1/notification-device",
                body = body,
                bearerToken = accessToken,
                expectedStatus = 200,
                decode = api::decodeNotificationDevice,
            )
        ) {
            is ApiSuccess -> {
                // The device id is stored only if the store still holds the fingerprint and token
                // that were sent, so an id is never paired with a token written in the meantime.
                updateState {
                    if (it.configurationFingerprint == state.configurationFingerprint &&
                        it.registrationToken == token
                    ) {
                        it.copy(serverDeviceId = result.value.deviceId)
                    } else {
                        it
                    }
                }
                null
            }

            is Failure -> {
                // Unauthorized clears state and signs out before the reason is returned.
                if (result.reason == Unauthorized) {
                    handleUnauthorized()
                }
                result.reason
            }
        }
    }

    private fun readState(): NotificationRegistrationState = synchronized(storeLock) {
        tokenStore.load()
    }

    /**
     * Load, transform and save happen as one step under storeLock, so concurrent updaters cannot
     * lose each other's writes.
     */
    private fun updateState(transform: (NotificationRegistrationState) -> NotificationRegistrationState) {
        synchronized(storeLock) {
            val current = tokenStore.load()
            tokenStore.save(transform(current))
        }
    }

    // Clears the stored registration; failures are ignored and reported as false.
    private fun clearStoredState(): Boolean = try {
        synchronized(storeLock) {
            tokenStore.clear()
        }
        true
    } catch (e: Exception) {
        false
    }

    fun scheduleRetry() {
        if (delays.isEmpty()) return
        synchronized(jobLock) {
            val existing = retryJob
            // An active loop is left running, so repeated calls never stack loops, and generation
            // moves only when a new loop starts.
            if (existing != null && existing.isActive) return
            generation += 1
            val localGeneration = generation
            retryJob = scope.launch {
                for (delayMillis in delays) {
                    delay(delayMillis)
                    // The generation check after each delay stops a loop that cancelRetry superseded,
                    // even if its cancel arrived after the delay resumed.
                    if (synchronized(jobLock) { generation != localGeneration }) return@launch
                    // The loop ends on the first result that is not FailedWithReason. After the
                    // last delay it ends without rescheduling itself.
                    if (runSafely() !is FailedWithReason) return@launch
                }
            }
        }
    }

    /**
     * When a token is stored, this re-sends it with the current preview setting. It never fetches
     * a new token or touches Firebase, and with no registration, no token or no session it does
     * nothing.
     */
    internal suspend fun refreshRegistration() {
        val reason: FailureReason? = try {
            mutex.withLock {
                val state = readState()
                if (!state.isRegistered() || state.registrationToken == null) {
                    null
                } else {
                    when (val session = sessionManager.refreshSession()) {
                        is SourceSuccess -> registerDevice(session.accessToken, state)
                        is SourceValue -> session.reason
                        SourceEmpty -> null
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncDone
        }
        // The same three reasons as in ensureRegistered start a retry loop.
        if (reason != null && (reason == Transient || reason == Throttled || reason == SyncDone)) {
            scheduleRetry()
        }
    }
}
