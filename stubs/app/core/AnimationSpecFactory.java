// Stand-in for Compose's tween() under the renamed holder app.core.AnimationSpecFactory.
package app.core;

/** Stand-in for Compose's tween() under the renamed holder app.core.AnimationSpecFactory. */
public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    /** tween$default(durationMillis, mask, easing). */
    public static AnimationSpec tween(int durationMillis, int mask, Object easing) {
        return new AnimationSpec("tween", durationMillis, 0f, easing);
    }
}
