// Stand-in for Compose's SnapFlingBehavior animation step under the renamed name motion.Subscriber,
// implemented by app.core.TypedHolder: animates a fling; returns an AnimationResult or
// COROUTINE_SUSPENDED.
package motion;

import kotlin.jvm.functions.Function1;

public interface Subscriber {
    Object animateFling(scroll.ScrollScope scrollScope, Float offset, Float velocity, Function1 onRemainingDistanceUpdated,
            DecayAnimation decayAnimation);
}
