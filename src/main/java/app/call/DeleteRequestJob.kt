package app.call

import config.ApiConfig
import kotlinx.coroutines.withTimeoutOrNull

internal class DeleteRequestJob(
    private val owner: CallController,
    private val fallbackEndpoint: String,
    private val request: CallMediaTarget,
    private val reason: String,
) {
    suspend fun run(): Any? {
        val loaded = owner.credentialLoader.load()
        // The configured endpoint wins only when a config was loaded.
        val endpoint = if (loaded is ApiConfig) loaded.endpoint else fallbackEndpoint
        return owner.client.requestMediaSession(
            method = "DELETE",
            endpoint = endpoint,
            deviceId = request.deviceId,
            callId = request.callId,
            reason = reason,
        )
    }

    /**
     * Gives up after 2000 ms and returns null, the same value a null response would give.
     */
    suspend fun runWithTimeout(): Any? = withTimeoutOrNull(2000L) { run() }
}
