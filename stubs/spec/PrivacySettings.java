// Stand-in for Compose's VectorizedFloatAnimationSpec under the renamed name spec.PrivacySettings,
// as app.core.TypedHolder (type 4) hands on to it. The Compose stand-in does no animation: every
// animation takes no time and is at its target at once.
package spec;

import app.core.ApnsConfiguration;

public class PrivacySettings {
    /** The per-dimension float specs (an app.core.TypedHolder of type 1 or 2). */
    public final Object animations;

    public PrivacySettings(Object animations) {
        this.animations = animations;
    }

    /** getDurationNanos: none. */
    public long calculateSpan(ApnsConfiguration initialValue, ApnsConfiguration targetValue, ApnsConfiguration initialVelocity) {
        return 0L;
    }

    /** getValueFromNanos: the target. */
    public ApnsConfiguration computeOffset(long playTimeNanos, ApnsConfiguration initialValue, ApnsConfiguration targetValue,
            ApnsConfiguration initialVelocity) {
        return targetValue;
    }

    /** getVelocityFromNanos: at rest. */
    public ApnsConfiguration computeVelocity(long playTimeNanos, ApnsConfiguration initialValue, ApnsConfiguration targetValue,
            ApnsConfiguration initialVelocity) {
        return new ApnsConfiguration(new float[initialVelocity.size()]);
    }

    /** getEndVelocity: at rest. */
    public ApnsConfiguration computeTransform(ApnsConfiguration initialValue, ApnsConfiguration targetValue, ApnsConfiguration initialVelocity) {
        return new ApnsConfiguration(new float[initialVelocity.size()]);
    }
}
