// Stand-in for kotlinx.coroutines.channels.Channel under the renamed name ea.UpdateChannel, as the
// decompiled Kotlin of app/task/SuspendTask.kt uses it: receive(continuation) with the continuation
// given explicitly (which a real Channel's suspend receive cannot take from Kotlin), u = trySend,
// c = close. p6.Channels.create makes one; every call hands on to the real Channel it holds.
package ea;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

public class UpdateChannel {
    public final Channel<Object> channel;

    public UpdateChannel(Channel<Object> channel) {
        this.channel = channel;
    }

    /** receive(), continuation given explicitly. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object receive(Continuation<?> continuation) {
        // Typed Continuation<?> so that Kotlin callers see an ordinary method, not a suspend one.
        return channel.receive((Continuation) continuation);
    }

    /** trySend: Unit on success, an ea.n_2 when closed (see ea.v_2). */
    public Object u(Object element) {
        return new ChannelHandle(channel).u(element);
    }

    public boolean c(Throwable cause) {
        return channel.close(cause);
    }
}
