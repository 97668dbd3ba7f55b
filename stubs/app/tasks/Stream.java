// Stand-in for OkHttp's okhttp3.internal.http2.Http2Stream under the app name app.tasks.Stream:
// its send window (guarded by the stream's monitor, waiters woken with notifyAll) and close.
package app.tasks;

import java.io.IOException;

public class Stream {
    public final int id;
    public final Connection connection;
    /** Bytes this stream may still send; changed when the peer's settings change the window. */
    public long sendWindow;
    /** Why the stream was closed, or null while it is open. */
    public CancelTimer errorCode;
    public IOException errorException;

    public Stream(int id, Connection connection, long sendWindow) {
        this.id = id;
        this.connection = connection;
        this.sendWindow = sendWindow;
    }

    /** close(rstStatusCode, errorException): ends the stream and tells the peer with RST_STREAM. */
    public void close(CancelTimer rstStatusCode, IOException errorException) throws IOException {
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = rstStatusCode;
            this.errorException = errorException;
            notifyAll();
        }
        connection.writer.real.rstStream(id, rstStatusCode.toErrorCode().real());
    }
}
