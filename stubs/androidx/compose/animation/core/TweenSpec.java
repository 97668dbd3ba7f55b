// Stand-in for Compose's TweenSpec (androidx.compose.animation.core, served only as an AAR) under
// its real name. Nothing animates in the plain renderer; the spec only carries its numbers.
package androidx.compose.animation.core;

public final class TweenSpec<T> {
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delay, Easing easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
