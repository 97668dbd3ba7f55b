// Material3's Switch and Checkbox for the stand-in (their obfuscated names appear in no first-commit caller; the app's own composables that show a switch or a...
package o0;

import platform.UiNode;
import platform.UiTree;

/**
 * Material3's Switch and Checkbox for the stand-in (their obfuscated names appear in no
 * first-commit caller; the app's own composables that show a switch or a checkbox call these):
 * a Switch or Checkbox leaf holding checked, enabled and the change handler; clicking it calls
 * the handler with the other value.
 */
public final class Toggles {
    private Toggles() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static UiNode Switch(boolean checked, Object onCheckedChange, h1.p_2 modifier, boolean enabled,
            app.ui.Composer composer) {
        return leaf("Switch", checked, onCheckedChange, modifier, enabled);
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled). */
    public static UiNode Checkbox(boolean checked, Object onCheckedChange, h1.p_2 modifier, boolean enabled,
            app.ui.Composer composer) {
        return leaf("Checkbox", checked, onCheckedChange, modifier, enabled);
    }

    private static UiNode leaf(String kind, boolean checked, Object onCheckedChange, Object modifier, boolean enabled) {
        UiNode node = UiTree.leaf(kind);
        node.checked = checked;
        node.enabled = enabled;
        UiTree.applyModifier(node, modifier);
        if (onCheckedChange instanceof kotlin.jvm.functions.Function1) {
            @SuppressWarnings("unchecked")
            kotlin.jvm.functions.Function1<Object, Object> handler = (kotlin.jvm.functions.Function1<Object, Object>) onCheckedChange;
            node.onClick = () -> handler.invoke(!checked);
            node.onValueChange = value -> handler.invoke(Boolean.parseBoolean(value));
        }
        return node;
    }
}
