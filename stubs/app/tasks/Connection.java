// Stand-in for OkHttp's okhttp3.internal.http2.Http2Connection under the app name
// app.tasks.Connection, as the first-commit HTTP/2 code of app.tasks names it. It is the same type
// as the obfuscated ab.t_2 (it extends it; writer is t_2's A).
package app.tasks;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class Connection extends ab.t_2 {
    public final String connectionName;
    public final Listener listener;
    public final Writer writer;
    /** Settings the peer sent, merged over the earlier ones. */
    public Settings peerSettings = new Settings();
    /** Open streams by id. */
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    /** Queue on which the listener is called, never while a connection lock is held. */
    public final app.messaging2.TaskQueue listenerQueue;

    public Connection(String connectionName, Listener listener, Writer writer, app.messaging2.TaskQueue listenerQueue) {
        super(writer);
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
        this.listenerQueue = listenerQueue;
    }

    /**
     * close(connectionCode, streamCode, cause): closes every open stream with streamCode, then the
     * connection with connectionCode (GOAWAY).
     */
    public void close(CancelTimer connectionCode, CancelTimer streamCode, IOException cause) {
        Stream[] open;
        synchronized (this) {
            open = streams.values().toArray(new Stream[0]);
            streams.clear();
        }
        for (Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
                // The connection is going away; a stream that cannot be reset is dropped.
            }
        }
        a(connectionCode.toErrorCode(), streamCode.toErrorCode(), cause);
    }

    /** Http2Connection.Listener: told of new streams and of the peer's settings. */
    public abstract static class Listener {
        public abstract void onStream(Stream stream) throws IOException;

        public void onSettings(Connection connection, Settings settings) {
        }
    }

    /** Http2Writer with the settings acknowledgement the HTTP/2 code of app.tasks uses. */
    public static class Writer extends ab.t_2.Writer {
        public Writer(okio.BufferedSink sink) {
            super(sink);
        }

        /** applyAndAckSettings(peerSettings) */
        public void ackSettings(Settings peerSettings) throws IOException {
            real.applyAndAckSettings(peerSettings.toReal());
        }
    }
}
