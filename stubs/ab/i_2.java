// Stand-in for an R8-merged lambda class under the obfuscated name ab.i_2. Kind 1 is
// RealWebSocket's ping task body: it writes a ping frame and returns the interval in nanoseconds
// until the next one (IoDispatcher schedules it as wa.b_2).
package ab;

import java.io.IOException;

public final class i_2 implements kotlin.jvm.functions.Function0<Long> {
    public final jb.g_2 webSocket;
    public final long intervalNanos;
    public final int kind;

    public i_2(jb.g_2 webSocket, long intervalNanos, int kind) {
        this.webSocket = webSocket;
        this.intervalNanos = intervalNanos;
        this.kind = kind;
    }

    @Override
    public Long invoke() {
        // Every caller builds kind 1, the ping.
        jb.j_2 writer = webSocket.k;
        if (writer != null) {
            try {
                writer.real.writePing(okio.ByteString.EMPTY);
            } catch (IOException e) {
                jb.g_2.d(webSocket, e, null, 4);
                return -1L;
            }
        }
        return intervalNanos;
    }
}
