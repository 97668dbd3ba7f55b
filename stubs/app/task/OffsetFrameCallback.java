// Stand-in for the per-frame block of Compose's LazyLayoutItemAnimation.animatePlacementDelta under the renamed name app.task.OffsetFrameCallback.
package app.task;

import app.calling.ItemPlacementAnimation;

/**
 * The animateTo block of animatePlacementDelta: on each value the placement delta becomes the
 * animated value minus the target, and the layer is told (kind 3; the only kind used).
 */
public final class OffsetFrameCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ItemPlacementAnimation owner;
    public final long target;
    public final int kind;

    public OffsetFrameCallback(ItemPlacementAnimation owner, long target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animatable) {
        long value = ((density.IntOffset) ((ItemPlacementAnimation.OffsetAnimatable) animatable).currentValue()).packedValue;
        owner.placementDelta = density.IntOffset.minus(value, target);
        owner.layerListener.notifyChanged();
        return c9.a0_2.a;
    }
}
