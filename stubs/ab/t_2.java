// Stand-in for OkHttp's okhttp3.internal.http2.Http2Connection under its obfuscated name ab.t_2:
// the writer A (a real Http2Writer) and close a(connectionCode, streamCode, cause). The
// first-commit HTTP/2 code under app names (app.tasks.Connection) is a t_2 too.
package ab;

import java.io.Closeable;
import java.io.IOException;

public class t_2 {
    /** writer */
    public final Writer A;
    /** Set once the connection is closed. */
    public boolean isShutdown;

    public t_2(Writer writer) {
        this.A = writer;
    }

    /**
     * close(connectionCode, streamCode, cause): sends GOAWAY with connectionCode and closes the
     * writer; only the first call does anything.
     */
    public void a(b_2 connectionCode, b_2 streamCode, IOException cause) {
        synchronized (this) {
            if (isShutdown) {
                return;
            }
            isShutdown = true;
        }
        try {
            A.real.goAway(0, connectionCode.real(), new byte[0]);
        } catch (IOException ignored) {
            // The peer may be gone already; the close goes on.
        }
        ua.d_2.a(A);
    }

    /** Http2Writer, backed by the real okhttp3.internal.http2.Http2Writer (client side). */
    public static class Writer implements Closeable {
        public final okhttp3.internal.http2.Http2Writer real;

        public Writer(okio.BufferedSink sink) {
            this.real = new okhttp3.internal.http2.Http2Writer(sink, true);
        }

        /** ping(ack, payload1, payload2) */
        public void k(int payload1, int payload2, boolean ack) throws IOException {
            real.ping(ack, payload1, payload2);
        }

        @Override
        public void close() throws IOException {
            real.close();
        }
    }
}
