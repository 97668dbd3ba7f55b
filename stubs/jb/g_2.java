// Stand-in for OkHttp's okhttp3.internal.ws.RealWebSocket under its obfuscated name jb.g_2. The
// socket is a real okhttp3 WebSocket: ta.t_2.b opens it with real.newWebSocket and Bridge hands
// its events to the app's listener. The fields keep RealWebSocket's obfuscated names because the
// decompiled code reads them: MediaSignalClient queues text messages in p and calls f() to send
// them, and IoDispatcher's decompiled upgrade callback (its kind 21, the Callback of OkHttp's own
// connect) sets up reader, writer and ping task in them; that callback is not reached here, since
// the real okhttp3 WebSocket does its own upgrade.
package jb;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.Random;

public class g_2 implements IoDispatcher {
    /**
     * listener: the app's WebSocket listener (app.call.SocketResultHandler and its kin), an eb.g_2
     * with the callbacks M onOpen(ws, response), K onMessage(ws, text), L onMessage(ws, bytes),
     * I onClosing(ws, code, reason), H onClosed(ws, reason) and J onFailure(ws, exception,
     * response).
     */
    public final eb.g_2 a;
    /** The same listener as a, for the callbacks (any object with them, see listenerCall). */
    public final Object listener;
    /** random, for the writer's frame masks */
    public final Random b = new Random();
    /** pingIntervalMillis */
    public final long c;
    /** extensions negotiated in the upgrade response */
    public h_2 d;
    /** minimumDeflateSize */
    public final long e = 1024L;
    /** writerTask */
    public e_2 i;
    /** reader */
    public i_2 j;
    /** writer */
    public j_2 k;
    /** taskQueue of the writer and ping tasks; null here, the real okhttp3 WebSocket has its own. */
    public app.messaging2.TaskQueue l;
    /** name */
    public String m;
    /** streams of the upgraded connection */
    public Object n;
    /** messageAndCloseQueue: jb.d_2 messages waiting for f() */
    public final ArrayDeque<Object> p = new ArrayDeque<>();
    /** queueSize: bytes queued and not yet written */
    public long q;
    /** failed */
    public boolean r;
    /** receivedCloseCode, -1 until the peer's close frame arrives */
    public int s = -1;
    /** enqueuedClose */
    public boolean u;

    /** The real okhttp3 WebSocket behind this one. */
    public volatile okhttp3.WebSocket real;

    public g_2(Object listener, long pingIntervalMillis) {
        this.listener = listener;
        this.a = listener instanceof eb.g_2 ? (eb.g_2) listener : null;
        this.c = pingIntervalMillis;
    }

    /** cancel(): drops the connection at once. */
    public void a() {
        okhttp3.WebSocket socket = real;
        if (socket != null) {
            socket.cancel();
        }
    }

    /** checkUpgradeSuccess(response): the upgraded socket, or a ProtocolException. */
    public kb.u_2 b(ta.w_2 response) throws IOException {
        if (response.g != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.g + " "
                    + response.real.message() + "'");
        }
        String connection = ta.w_2.a("Connection", response);
        if (!"Upgrade".equalsIgnoreCase(connection)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
        }
        String upgrade = ta.w_2.a("Upgrade", response);
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
        }
        if (response.k == null) {
            throw new ProtocolException("Web Socket socket missing: bad interceptor?");
        }
        return response.k;
    }

    /** close(code, reason): starts an orderly close; false when already closing or failed. */
    public boolean c(int code, String reason) {
        synchronized (this) {
            okhttp3.WebSocket socket = real;
            if (socket == null || u || r) {
                return false;
            }
            boolean accepted = socket.close(code, reason);
            if (accepted) {
                u = true;
            }
            return accepted;
        }
    }

    /** failWebSocket$default(ws, e, response, mask): reports the failure once and drops the socket. */
    public static void d(g_2 webSocket, Exception e, ta.w_2 response, int mask) {
        synchronized (webSocket) {
            if (webSocket.r) {
                return;
            }
            webSocket.r = true;
        }
        webSocket.listenerCall("J", new Class<?>[]{g_2.class, Exception.class, ta.w_2.class}, webSocket, e, response);
        webSocket.a();
    }

    /** finishReader(): the read loop has ended; the reader is let go. */
    public void e() {
        i_2 reader = j;
        j = null;
        if (reader != null) {
            ua.d_2.a(reader);
        }
    }

    /** runWriter(): sends the queued messages through the real socket. */
    public void f() {
        synchronized (this) {
            okhttp3.WebSocket socket = real;
            if (socket == null) {
                return;
            }
            while (!p.isEmpty()) {
                Object next = p.poll();
                if (next instanceof d_2) {
                    socket.send(((d_2) next).data.utf8());
                }
            }
            q = socket.queueSize();
        }
    }

    // The listener is reached by method name because eb.g_2 is a merged class of another package:
    // the app's subclasses declare the callbacks (SocketResultHandler overrides them), so they are
    // found on the listener's own class whatever eb.g_2 itself declares. A listener without a
    // callback does not hear that event.
    final void listenerCall(String name, Class<?>[] types, Object... args) {
        if (listener == null) {
            return;
        }
        Method method;
        try {
            method = listener.getClass().getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            method.setAccessible(true);
            method.invoke(listener, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw g_2.<RuntimeException>sneakyThrow(e.getCause());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final void readText(String text) {
        listenerCall("K", new Class<?>[]{g_2.class, String.class}, this, text);
    }

    final void readBytes(okio.ByteString bytes) {
        listenerCall("L", new Class<?>[]{g_2.class, kb.i_2.class}, this, new kb.i_2(bytes.toByteArray()));
    }

    final void readClose(int code, String reason) {
        synchronized (this) {
            s = code;
        }
        listenerCall("I", new Class<?>[]{g_2.class, int.class, String.class}, this, code, reason);
    }

    /** Hands the events of the real okhttp3 WebSocket to the app's listener. */
    public static final class Bridge extends okhttp3.WebSocketListener {
        public final g_2 webSocket;

        public Bridge(g_2 webSocket) {
            this.webSocket = webSocket;
        }

        // Events can arrive before newWebSocket has returned, so the real socket is taken here too.
        private void attach(okhttp3.WebSocket socket) {
            if (webSocket.real == null) {
                webSocket.real = socket;
            }
        }

        @Override
        public void onOpen(okhttp3.WebSocket socket, okhttp3.Response response) {
            attach(socket);
            webSocket.listenerCall("M", new Class<?>[]{g_2.class, ta.w_2.class}, webSocket, new ta.w_2(response));
        }

        @Override
        public void onMessage(okhttp3.WebSocket socket, String text) {
            attach(socket);
            webSocket.readText(text);
        }

        @Override
        public void onMessage(okhttp3.WebSocket socket, okio.ByteString bytes) {
            attach(socket);
            webSocket.readBytes(bytes);
        }

        @Override
        public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
            attach(socket);
            webSocket.readClose(code, reason);
        }

        @Override
        public void onClosed(okhttp3.WebSocket socket, int code, String reason) {
            attach(socket);
            webSocket.listenerCall("H", new Class<?>[]{g_2.class, String.class}, webSocket, reason);
        }

        @Override
        public void onFailure(okhttp3.WebSocket socket, Throwable t, okhttp3.Response response) {
            attach(socket);
            synchronized (webSocket) {
                webSocket.r = true;
            }
            Exception exception = t instanceof Exception ? (Exception) t : new IOException(t);
            webSocket.listenerCall("J", new Class<?>[]{g_2.class, Exception.class, ta.w_2.class},
                    webSocket, exception, response == null ? null : new ta.w_2(response));
        }
    }
}
