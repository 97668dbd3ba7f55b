// Stand-in for Material3's ButtonKt, IconButtonKt and DividerKt functions under the obfuscated name o0.h2_2.
package o0;

import platform.UiNode;
import platform.UiTree;

/**
 * Stand-in for Material3's ButtonKt, IconButtonKt and DividerKt functions under the obfuscated
 * name o0.h2_2. Every button is a Button node holding its click handler and enabled flag, with
 * its content (usually a Text) as children.
 */
public class h2_2 {
    protected h2_2() {
    }

    /** The node every button adds. */
    public static UiNode button(Object onClick, Object modifier, boolean enabled, Object content, Object scope,
            app.ui.Composer composer) {
        UiNode saved = UiTree.current;
        UiNode node = UiTree.open("Button");
        try {
            UiTree.applyModifier(node, modifier);
            node.onClick = Slots.runnable(onClick);
            node.enabled = enabled;
            Slots.content(content, scope, composer);
        } finally {
            // back to where the container was opened, even after an early return inside it
            UiTree.current = saved;
        }
        return node;
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content, composer, changed, defaults).
     */
    public static void b(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, app.ui.Composer composer,
            int changed, int defaults) {
        button(onClick, modifier, Slots.isDefault(defaults, 2) || enabled, content, null, composer);
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed): nothing to show. */
    public static void c(h1.p_2 modifier, float thickness, long color, app.ui.Composer composer, int changed) {
    }

    /**
     * OutlinedButton/TextButton(onClick, modifier, enabled, shape, colors, border,
     * contentPadding, content, composer, changed, defaults).
     */
    public static void e(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, app.ui.Composer composer, int changed, int defaults) {
        button(onClick, modifier, Slots.isDefault(defaults, 2) || enabled, content, null, composer);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer,
     * changed, defaults).
     */
    public static void g(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, app.ui.Composer composer, int changed, int defaults) {
        button(onClick, modifier, Slots.isDefault(defaults, 2) || enabled, content, null, composer);
    }
}
