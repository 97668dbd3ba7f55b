/*
 * Sends a DELETE media-session request for the target's device and call, using the stored access
 * token unless a fresh config loads.
 */
package app.call

import config.ApiConfig
import kotlinx.coroutines.withTimeoutOrNull

internal class DeleteRequestJob(
    private val owner: CallController,
    private val fallbackToken: String,
    private val request: CallMediaTarget,
    private val sessionId: String,
) {
    suspend fun run(): Any? {
        // The credentials are loaded again on every run, not cached between calls.
        val loaded = owner.credentialLoader.load()
        // The freshly loaded token wins only when a config was loaded.
        val accessToken = if (loaded is ApiConfig) loaded.accessToken else fallbackToken
        return owner.client.requestMediaSession(
            method = "DELETE",
            accessToken = accessToken,
            deviceId = request.deviceId,
            callId = request.callId,
            sessionId = sessionId,
        )
    }

    /**
     * Returns null if the request has not finished within 2000 ms, cancelling it.
     */
    suspend fun runWithTimeout(): Any? = withTimeoutOrNull(2000L) { run() }
}
