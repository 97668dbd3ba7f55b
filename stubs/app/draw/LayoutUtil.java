// Stand-in for Haze's effect-node accessors under the renamed holder app.draw.LayoutUtil.
package app.draw;

import java.util.Collections;
import java.util.List;

/** Stand-in for Haze's effect-node accessors under the renamed holder app.draw.LayoutUtil. */
public final class LayoutUtil {
    /** The unset marker the accessors compare against. */
    public static final Object DEFAULT = new Object();

    private LayoutUtil() {
    }

    /** The noise texture's alpha: the node's noise factor. */
    public static float textureAlpha(ElementState state) {
        return state.E;
    }

    /** The layers drawn over the base: none here (nothing is drawn). */
    public static List<ProviderFactory> layers(ElementState state) {
        return Collections.emptyList();
    }
}
