// Stand-in for OkHttp's RealWebSocket.WriterTask under its obfuscated name jb.e_2: a task that
// writes what the web socket has queued.
package jb;

public final class e_2 extends app.messaging2.Task {
    public final g_2 webSocket;

    public e_2(g_2 webSocket) {
        super(webSocket.m + " writer");
        this.webSocket = webSocket;
    }

    @Override
    public long runOnce() {
        webSocket.f();
        return -1L;
    }
}
