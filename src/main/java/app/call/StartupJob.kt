/*
 * Suspends until one element arrives on the channel, then returns it.
 */
package app.call

import kotlinx.coroutines.channels.Channel

internal class StartupJob(
    private val channel: Channel<*>,
) {
    suspend fun run(): Any? = channel.receive()
}
