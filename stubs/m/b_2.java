// Stand-in for Compose's Animatable under its obfuscated name m.b_2.
package m;

/**
 * Stand-in for Compose's Animatable under its obfuscated name m.b_2. Nothing animates here:
 * animating to a target snaps to it at once (the states hold the new value when the call returns).
 */
public class b_2 {
    /** AnimationState (its value state is e). */
    public static class State {
        public final app.ui.u0_2 e;

        State(Object initialValue) {
            this.e = r0.p_2.s(initialValue);
        }
    }

    /** internalState. */
    public final State c;
    /** targetValue state. */
    public final app.ui.u0_2 e;

    public b_2(Object initialValue) {
        this.c = new State(initialValue);
        this.e = r0.p_2.s(initialValue);
    }

    /** getValue(). */
    public Object d() {
        return c.e.getValue();
    }

    /** endAnimation (nothing is running). */
    public static void b(b_2 animatable) {
    }

    /** clampToBounds(value): no bounds here. */
    public static Object a(b_2 animatable, Object value) {
        return value;
    }

    /** animateTo$default(animatable, target, spec, initialVelocity, continuation, mask): snaps to target. */
    public static Object c(b_2 animatable, Object target, Object spec, Object initialVelocity, Object continuation, int mask) {
        b(animatable);
        Object value = a(animatable, target);
        animatable.c.e.setValue(value);
        animatable.e.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
