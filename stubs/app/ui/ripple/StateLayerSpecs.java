// Stand-in for Compose Material's ripple default animation spec (DefaultTweenSpec) under the
// renamed holder app.ui.ripple.StateLayerSpecs, read by app.session.SessionTask mode 6.
package app.ui.ripple;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class StateLayerSpecs {
    private StateLayerSpecs() {
    }

    /** 15 ms linear, as Compose's DefaultTweenSpec. */
    public static final TweenSpec<Float> defaultSpec = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());
}
