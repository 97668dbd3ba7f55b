// Stand-in for Compose foundation's AbstractClickableNode under its obfuscated name o.a0_2, with the
// members ActionLambda case 13 (focus/visibility change) uses: G the presses in progress by pointer,
// t the interaction source, I the key press in progress, X0 the press start on visibility.
package o;

public class a0_2 extends h1.o_2 {
    /** currentKeyPressInteractions. */
    public final j.d0_2 G = new j.d0_2();
    /** interactionSource (may be null). */
    public Object t;
    /** pressInteraction of the pointer press in progress. */
    public s.m_2 I;

    /** Called when the node becomes visible again; nothing is pressed in the plain tree. */
    public void X0() {
    }
}
