// Stand-in for Compose's VectorizedFiniteAnimationSpec under the renamed name app.core.PathSegment
// (vectors are app.core.ApnsConfiguration), implemented by app.core.TypedHolder.
package app.core;

public interface PathSegment {
    /** isInfinite. */
    boolean isEnabled();

    /** getDurationNanos. */
    long calculateSpan(ApnsConfiguration initialValue, ApnsConfiguration targetValue, ApnsConfiguration initialVelocity);

    /** getValueFromNanos. */
    ApnsConfiguration computeOffset(long playTimeNanos, ApnsConfiguration initialValue, ApnsConfiguration targetValue,
            ApnsConfiguration initialVelocity);

    /** getVelocityFromNanos. */
    ApnsConfiguration computeVelocity(long playTimeNanos, ApnsConfiguration initialValue, ApnsConfiguration targetValue,
            ApnsConfiguration initialVelocity);

    /** getEndVelocity. */
    ApnsConfiguration computeTransform(ApnsConfiguration initialValue, ApnsConfiguration targetValue, ApnsConfiguration initialVelocity);
}
