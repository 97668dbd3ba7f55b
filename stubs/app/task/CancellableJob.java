// Stand-in for Compose's Animatable.animateTo$default under the renamed holder app.task.CancellableJob.
package app.task;

import app.calling.ItemPlacementAnimation;

/** animateTo$default(animatable, target, spec, block, mask) under the renamed holder app.task.CancellableJob. */
public final class CancellableJob {
    private CancellableJob() {
    }

    /** Nothing animates in the plain tree: the value jumps to the target and the block sees it once. */
    public static Object animateTo(ItemPlacementAnimation.OffsetAnimatable animatable, Object target, Object animationSpec,
            kotlin.jvm.functions.Function1<Object, Object> block, int mask) {
        animatable.snapTo(target);
        if (block != null) {
            block.invoke(animatable);
        }
        return c9.a0_2.a;
    }
}
