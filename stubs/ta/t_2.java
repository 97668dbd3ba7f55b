// Stand-in for okhttp3.OkHttpClient under its obfuscated name ta.t_2, backed by a real
// okhttp3.OkHttpClient built from the fields of a ta.s_2 builder. b(request, listener) opens a
// real okhttp3 WebSocket (newWebSocket) and hands back the jb.g_2 view the decompiled code uses.
package ta;

import java.util.concurrent.TimeUnit;

public class t_2 {
    public final okhttp3.OkHttpClient real;

    public t_2(s_2 builder) {
        okhttp3.OkHttpClient.Builder realBuilder =
                builder.base != null ? builder.base.newBuilder() : new okhttp3.OkHttpClient.Builder();
        realBuilder.retryOnConnectionFailure(builder.f);
        realBuilder.followRedirects(builder.i);
        realBuilder.followSslRedirects(builder.j);
        realBuilder.connectTimeout(builder.w, TimeUnit.MILLISECONDS);
        realBuilder.pingInterval(builder.z, TimeUnit.MILLISECONDS);
        this.real = realBuilder.build();
    }

    /** newBuilder(): a builder holding this client's settings. */
    public s_2 a() {
        s_2 builder = new s_2();
        builder.f = real.retryOnConnectionFailure();
        builder.i = real.followRedirects();
        builder.j = real.followSslRedirects();
        builder.w = real.connectTimeoutMillis();
        builder.z = real.pingIntervalMillis();
        builder.base = real;
        return builder;
    }

    /**
     * newWebSocket(request, listener). request is the app's Request (androidx.lifecycle.x0_2, or
     * a plain okhttp3.Request), read through Requests.toReal; listener is the app's listener
     * (an eb.g_2 such as app.call.SocketResultHandler), called back as jb.g_2 describes.
     */
    public jb.g_2 b(Object request, Object listener) {
        jb.g_2 webSocket = new jb.g_2(listener, real.pingIntervalMillis());
        webSocket.real = real.newWebSocket(Requests.toReal(request), new jb.g_2.Bridge(webSocket));
        return webSocket;
    }
}
