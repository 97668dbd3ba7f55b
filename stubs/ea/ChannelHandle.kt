// Wraps a real kotlinx.coroutines.channels.Channel as every channel name of the first commit
// (ea.h_2, ea.l_2, ea.v_2); every Channel member hands on to it.
package ea

import kotlinx.coroutines.channels.Channel

class ChannelHandle(@JvmField val channel: Channel<Any?>) : l_2, Channel<Any?> by channel {
    override fun toString(): String = channel.toString()
}
