// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed under its obfuscated name ea.n_2:
// what ea.v_2.u (trySend) gives when the channel is closed.
package ea;

public final class n_2 {
    public final Throwable a;

    public n_2(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + a + ")";
    }
}
