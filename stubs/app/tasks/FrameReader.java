// Stand-in for OkHttp's okhttp3.internal.http2.Http2Reader under the app name
// app.tasks.FrameReader, backed by the real Http2Reader (client side). nextFrame(requireSettings,
// handler) reads one frame and returns false at the end of the input.
package app.tasks;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public class FrameReader implements Closeable {
    public final okhttp3.internal.http2.Http2Reader real;

    public FrameReader(okio.BufferedSource source) {
        this.real = new okhttp3.internal.http2.Http2Reader(source, true);
    }

    /**
     * The handler is the first-commit ReaderTask, held as Object so that this stand-in compiles
     * without it. Its frame callbacks did not survive decompilation (it only runs the read loop),
     * so frames are read and checked by the real reader and then let go.
     */
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return real.nextFrame(requireSettings, IGNORE);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }

    private static final okhttp3.internal.http2.Http2Reader.Handler IGNORE = new okhttp3.internal.http2.Http2Reader.Handler() {
        @Override
        public void data(boolean inFinished, int streamId, okio.BufferedSource source, int length) throws IOException {
            source.skip(length);
        }

        @Override
        public void headers(boolean inFinished, int streamId, int associatedStreamId,
                List<okhttp3.internal.http2.Header> headerBlock) {
        }

        @Override
        public void rstStream(int streamId, okhttp3.internal.http2.ErrorCode errorCode) {
        }

        @Override
        public void settings(boolean clearPrevious, okhttp3.internal.http2.Settings settings) {
        }

        @Override
        public void ackSettings() {
        }

        @Override
        public void ping(boolean ack, int payload1, int payload2) {
        }

        @Override
        public void goAway(int lastGoodStreamId, okhttp3.internal.http2.ErrorCode errorCode, okio.ByteString debugData) {
        }

        @Override
        public void windowUpdate(int streamId, long windowSizeIncrement) {
        }

        @Override
        public void priority(int streamId, int streamDependency, int weight, boolean exclusive) {
        }

        @Override
        public void pushPromise(int streamId, int promisedStreamId, List<okhttp3.internal.http2.Header> requestHeaders) {
        }

        @Override
        public void alternateService(int streamId, String origin, okio.ByteString protocol, String host, int port,
                long maxAge) {
        }
    };
}
