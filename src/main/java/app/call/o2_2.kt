package app.call

import kotlinx.coroutines.CoroutineScope

/**
 * Takes the next signal from a socket's channel: IoDispatcher.connectEvents runs it (kind 1)
 * under its ten-second limit for the first signal after the upgrade.
 */
class o2_2(
    private val channel: ea.h_2,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.l()
}
