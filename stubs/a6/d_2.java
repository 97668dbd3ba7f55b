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

    // The same name stands for Compose's DrawContext in app.render.ConditionalDrawOperation:
    // handler.HandlerQueue (the DrawContext a q1.b_2 draw scope has) extends this one.

    /** A DrawContext (handler.HandlerQueue): no socket streams. */
    protected d_2() {
        this.f = null;
        this.g = null;
    }

    /** DrawContext: its transform (an m.q_2 that points back here). */
    public Object e;

    /** DrawContext.getSize(). */
    public long n() {
        return 0L;
    }

    /** DrawContext.getCanvas(): a canvas that draws nothing. */
    public o1.r_2 j() {
        return new o1.r_2();
    }
}
