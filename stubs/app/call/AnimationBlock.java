// Stand-in for a Compose animation frame callback (the block of AnimationState.animateTo, merged lambda kind 13) under the renamed name app.call.AnimationBlock.
package app.call;

/**
 * The per-frame block of an animateTo (kind 13 is the one SuspendBody kind 23 passes). Nothing
 * animates here, so it is never called with a frame; invoking it returns Unit.
 */
public final class AnimationBlock implements q9.l_2 {
    public final int kind;

    public AnimationBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object animationScope) {
        return c9.a0_2.a;
    }
}
