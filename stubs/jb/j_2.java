// Stand-in for OkHttp's okhttp3.internal.ws.WebSocketWriter under its obfuscated name jb.j_2,
// backed by the real WebSocketWriter (client side).
package jb;

import java.io.Closeable;
import java.util.Random;

public final class j_2 implements Closeable {
    public final okhttp3.internal.ws.WebSocketWriter real;

    public j_2(kb.o_2 sink, Random random, boolean perMessageDeflate, boolean noContextTakeover,
            long minimumDeflateSize) {
        this.real = new okhttp3.internal.ws.WebSocketWriter(true, sink.real, random, perMessageDeflate,
                noContextTakeover, minimumDeflateSize);
    }

    @Override
    public void close() {
        real.close();
    }
}
