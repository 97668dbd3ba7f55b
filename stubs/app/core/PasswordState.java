// Stand-in for Compose's AnimationState(initialValue, initialVelocity, ...) factory with defaults
// under the renamed name app.core.PasswordState.
package app.core;

public final class PasswordState {
    private PasswordState() {
    }

    /** AnimationState$default: the defaults mask only says the other arguments take their defaults. */
    public static SpringSpec createSpring(float initialValue, float initialVelocity, int defaultsMask) {
        return new SpringSpec(initialValue, initialVelocity);
    }
}
