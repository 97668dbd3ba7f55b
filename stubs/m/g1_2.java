// Stand-in for Compose's Transition animation state under its obfuscated name m.g1_2.
package m;

/**
 * Stand-in for Compose's Transition.TransitionAnimationState under its obfuscated name m.g1_2:
 * a State whose value is the animation's current value. Nothing animates, so it holds the target.
 */
public class g1_2 implements app.ui.g2_2 {
    public final app.ui.u0_2 value;

    public g1_2(Object initialValue) {
        this.value = r0.p_2.s(initialValue);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
