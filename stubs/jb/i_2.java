// Stand-in for OkHttp's okhttp3.internal.ws.WebSocketReader under its obfuscated name jb.i_2,
// backed by the real WebSocketReader (client side); the frames it reads go to the web socket's
// listener. a() is processNextFrame().
package jb;

import java.io.Closeable;
import java.io.IOException;

public final class i_2 implements Closeable {
    public final okhttp3.internal.ws.WebSocketReader real;

    public i_2(kb.p_2 source, g_2 webSocket, boolean perMessageDeflate, boolean noContextTakeover) {
        okhttp3.internal.ws.WebSocketReader.FrameCallback callback =
                new okhttp3.internal.ws.WebSocketReader.FrameCallback() {
                    @Override
                    public void onReadMessage(String text) {
                        webSocket.readText(text);
                    }

                    @Override
                    public void onReadMessage(okio.ByteString bytes) {
                        webSocket.readBytes(bytes);
                    }

                    // Pings get no pong reply here and pongs are not counted, unlike OkHttp's
                    // RealWebSocket, which answers each ping it reads with a pong.
                    @Override
                    public void onReadPing(okio.ByteString payload) {
                    }

                    @Override
                    public void onReadPong(okio.ByteString payload) {
                    }

                    @Override
                    public void onReadClose(int code, String reason) {
                        webSocket.readClose(code, reason);
                    }
                };
        this.real = new okhttp3.internal.ws.WebSocketReader(true, source.real, callback, perMessageDeflate,
                noContextTakeover);
    }

    /** processNextFrame() */
    public void a() throws IOException {
        real.processNextFrame();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
