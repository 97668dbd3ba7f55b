// Stand-in for Compose's AnimationSpec (a tween) under the renamed name app.core.AnimationSpec (an m.t0_2).
package app.core;

/** Stand-in for Compose's AnimationSpec (a tween) under the renamed name app.core.AnimationSpec (an m.t0_2). */
public class AnimationSpec extends m.t0_2 {
    public AnimationSpec(String kind, float a, float b, Object easing) {
        super(kind, a, b, easing);
    }
}
