// Stand-in for Compose's Brush.linearGradient under the renamed holder app.ui.gradient.GradientFactory.
package app.ui.gradient;

import java.util.List;

/** Stand-in for Compose's Brush.linearGradient under the renamed holder app.ui.gradient.GradientFactory. */
public final class GradientFactory {
    private GradientFactory() {
    }

    /** Brush.linearGradient(colors, start, end). */
    public static app.ui.graphics.Brush gradient(List colors, long start, long end) {
        return new app.ui.graphics.Brush(colors, null, start, end);
    }
}
