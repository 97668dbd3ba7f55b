// Stand-in for Compose's AnimationSpecKt (spring, tween) under its obfuscated name m.c_2.
package m;

/** Stand-in for Compose's AnimationSpecKt (spring, tween) under its obfuscated name m.c_2. */
public final class c_2 {
    private c_2() {
    }

    /** spring$default(dampingRatio, stiffness, visibilityThreshold, mask). */
    public static t0_2 r(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new t0_2("spring", (mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween$default(durationMillis, mask, easing). */
    public static t0_2 s(int durationMillis, int mask, Object easing) {
        return new t0_2("tween", durationMillis, 0f, easing);
    }

    /** animateTo(state, target, spec, sequentialAnimation, block, continuation) on an AnimationState (m.j_2): snaps to target. */
    public static Object h(j_2 state, float target, Object spec, boolean sequentialAnimation, Object block,
            kotlin.coroutines.Continuation<?> continuation) {
        state.e.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    /** durationScale of a coroutine context (its MotionDurationScale's factor): nothing animates here, so 1. */
    public static float o(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }
}
