// Stand-in for Compose foundation's snap-fling animation helper (animateWithTarget) under the
// renamed name animation.Identifiers, as app.core.TypedHolder's animateFling calls it. The Compose
// stand-in does no animation: the fling ends at once with nothing left to scroll.
package animation;

import kotlin.jvm.functions.Function1;

public final class Identifiers {
    private Identifiers() {
    }

    /** Animates a fling towards target; here it finishes at once (no remaining offset or velocity). */
    public static Object animate(scroll.ScrollScope scrollScope, float target, float offset,
            app.core.SpringSpec animationState, app.core.Handler2 spec, Function1 onRemainingDistanceUpdated,
            motion.DecayAnimation decayAnimation) {
        return new motion.AnimationResult(0.0f, animationState);
    }
}
