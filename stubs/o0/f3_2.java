// Stand-in for Material3's SurfaceKt under its obfuscated name o0.f3_2.
package o0;

import platform.UiNode;
import platform.UiTree;

/** Stand-in for Material3's SurfaceKt under its obfuscated name o0.f3_2. */
public class f3_2 {
    protected f3_2() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content, composer, changed, defaults): runs its content; it shows in the tree only when its
     * modifier marks it (clickable).
     */
    public static void a(h1.p_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, app.ui.Composer composer, int changed, int defaults) {
        Slots.box(modifier, () -> Slots.content(content, null, composer));
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
     * interactionSource, content, composer, changed, defaults): a Button node.
     */
    public static void b(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, Object content, app.ui.Composer composer,
            int changed, int defaults) {
        h2_2.button(onClick, modifier, Slots.isDefault(defaults, 2) || enabled, content, null, composer);
    }
}
