// Stand-in under the obfuscated name a6.d_2: OkHttp's WebSocket streams over an exchange's socket (f its
// source, g its sink), a name the Firebase clock is also cast to.
package a6;

/**
 * Stand-in under the obfuscated name a6.d_2. app.core2.IoDispatcher kind 21 makes the WebSocket's
 * streams from the upgraded socket (f the source kb.p_2, g the sink kb.o_2); its kind for Firebase
 * casts the provided clock to this name and hands it to v5.d_2, which only keeps it.
 */
public class d_2 {
    public final Object f;
    public final Object g;

    public d_2(kb.u_2 socket) {
        this.f = socket.b();
        this.g = socket.e();
    }
}
