// Stand-in for Compose's LazyLayoutItemAnimation, which SuspendTask3's last case names app.calling.CallAction (the app's own CallAction has that name; SuspendTask3 imports this one under it).
package app.calling;

/**
 * Stand-in for Compose foundation's LazyLayoutItemAnimation: the placement-delta animation of a
 * lazy-list item. SuspendTask3 (its animatePlacementDelta coroutine) reads animation, layerListener,
 * setInProgress and pending. Nothing animates in the plain tree.
 */
public class ItemPlacementAnimation {
    /** placementDeltaAnimation: an Animatable over a packed IntOffset. */
    public final OffsetAnimatable animation = new OffsetAnimatable();
    /** onLayerPropertyChanged. */
    public final LayerListener layerListener = new LayerListener();
    /** placementDelta (packed IntOffset). */
    public long placementDelta;
    /** isRunningMovingAwayAnimation. */
    public boolean pending;
    /** isPlacementAnimationInProgress. */
    public boolean inProgress;

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /** The layer-changed callback; nothing is drawn here. */
    public static class LayerListener {
        public void notifyChanged() {
        }
    }

    /** A running flag with the value form the coroutine reads (isRunning as State). */
    public static class RunningFlag {
        public Object value = Boolean.FALSE;
    }

    /** Animatable<IntOffset>: value, running flag and snapTo. */
    public static class OffsetAnimatable {
        public final RunningFlag runningState = new RunningFlag();
        public Object value = new density.IntOffset(0L);

        public Object currentValue() {
            return value;
        }

        /** snapTo(target): the value jumps there. */
        public Object snapTo(Object target) {
            value = target;
            return c9.a0_2.a;
        }
    }
}
