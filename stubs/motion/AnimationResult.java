// Stand-in for Compose's AnimationResult (remaining offset and end state of a snap fling) under the
// renamed name motion.AnimationResult.
package motion;

public class AnimationResult {
    public final float remainingOffset;
    public final Object endState;

    public AnimationResult(float remainingOffset, Object endState) {
        this.remainingOffset = remainingOffset;
        this.endState = endState;
    }
}
