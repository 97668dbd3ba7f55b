// Stand-in for Compose's AnimationState under its obfuscated name m.j_2.
package m;

/**
 * Stand-in for Compose's AnimationState under its obfuscated name m.j_2: its value state is e.
 * Nothing animates here: m.c_2.h (animateTo) snaps it to the target.
 */
public class j_2 {
    public final app.ui.u0_2 e;

    public j_2(Object initialValue) {
        this.e = r0.p_2.s(initialValue);
    }

    /** getValue(). */
    public Object d() {
        return e.getValue();
    }
}
