// Stand-in for Compose's DrawTransform (a DrawContext's transform) under its obfuscated name m.q_2.
package m;

/**
 * Stand-in for Compose's DrawTransform under its obfuscated name m.q_2. Nothing is drawn here,
 * so a transform only keeps its DrawContext (e) and the offset it was moved by.
 */
public class q_2 {
    /** The DrawContext this transform belongs to. */
    public Object e;
    public float translateX;
    public float translateY;

    /** translate(left, top). */
    public void A(float left, float top) {
        translateX += left;
        translateY += top;
    }
}
