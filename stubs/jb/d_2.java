// Stand-in for OkHttp's RealWebSocket.Message under its obfuscated name jb.d_2: a text message
// waiting in RealWebSocket's queue (jb.g_2.p) until jb.g_2.f() sends it.
package jb;

public final class d_2 {
    /** The text message's UTF-8 bytes. */
    public final kb.i_2 data;

    public d_2(kb.i_2 data) {
        this.data = data;
    }
}
