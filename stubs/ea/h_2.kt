// Stand-in for kotlinx.coroutines.channels.Channel under its obfuscated name ea.h_2 (see ea.v_2 for
// u/c; l() = receive). ea.ChannelHandle wraps a real Channel as this and every other channel name.
package ea

import kotlinx.coroutines.channels.Channel

interface h_2 : v_2, Channel<Any?> {
    /** receive() */
    suspend fun l(): Any? = receive()
}
