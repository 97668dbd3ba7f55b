// Stand-in for kotlinx.coroutines.channels.SendChannel under its obfuscated name ea.v_2
// (u(element) = trySend: Unit on success, an ea.n_2 when the channel is closed, else the failed
// ChannelResult; c(cause) = close).
package ea

import kotlinx.coroutines.channels.SendChannel

interface v_2 : SendChannel<Any?> {
    fun u(element: Any?): Any? {
        val result = trySend(element)
        return when {
            result.isClosed -> n_2(result.exceptionOrNull())
            result.isSuccess -> Unit
            else -> result
        }
    }

    fun c(cause: Throwable?): Boolean = close(cause)
}
