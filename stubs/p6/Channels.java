// Stand-in for kotlinx.coroutines.channels.ChannelKt under the renamed name p6.Channels (create = p6.a_2.z, as an ea.UpdateChannel).
package p6;

public final class Channels {
    private Channels() {
    }

    public static ea.UpdateChannel create(int capacity, int mask, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return new ea.UpdateChannel(a_2.z(capacity, mask, onUndeliveredElement).channel);
    }
}
