// Stand-in for a Compose foundation node that alternates frame waits and channel receives under the obfuscated name app.render.w0_2.
package app.render;

/**
 * Stand-in for a Compose foundation node under the obfuscated name app.render.w0_2, as SuspendBody
 * kind 13 runs it: while w (an app.render.i1_2) is set it waits a frame and redraws w, then
 * receives the next request from B.
 */
public class w0_2 {
    /** The node redrawn after each frame (an app.render.i1_2), or null. */
    public Object w;
    /** The request channel, or null. */
    public Requests B;

    /** A channel of requests; l(continuation) = receive(). */
    public static class Requests {
        public final kotlinx.coroutines.channels.Channel<Object> channel =
                kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED, null, null);

        /** receive(), continuation given explicitly. */
        @SuppressWarnings("unchecked")
        public Object l(kotlin.coroutines.Continuation<?> continuation) {
            return channel.receive((kotlin.coroutines.Continuation<Object>) continuation);
        }
    }
}
