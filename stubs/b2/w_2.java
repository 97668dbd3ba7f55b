// Stand-in for Compose's PointerInputChange under its obfuscated name b2.w_2.
package b2;

/** Stand-in for Compose's PointerInputChange under its obfuscated name b2.w_2 (no pointer input happens here). */
public class w_2 {
    public boolean consumed;
    /** type (PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    public int i = 1;

    /** consume(). */
    public void a() {
        consumed = true;
    }
}
