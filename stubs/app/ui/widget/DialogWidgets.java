// Stand-in for Material3's AlertDialog under the renamed holder app.ui.widget.DialogWidgets.
package app.ui.widget;

import platform.UiNode;
import platform.UiTree;

/** Stand-in for Material3's AlertDialog under the renamed holder app.ui.widget.DialogWidgets. */
public final class DialogWidgets {
    private DialogWidgets() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * shape, containerColor, iconContentColor, titleContentColor, textContentColor,
     * tonalElevation, properties, composer, changed): a Dialog node holding its icon, title, text
     * and buttons in that order. onClick of the node is the dismiss request.
     */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, h1.p_2 modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            app.ui.Composer composer, int changed) {
        dialog(onDismissRequest, modifier, composer, icon, title, text, confirmButton, dismissButton);
    }

    /** The Dialog node every dialog adds, with its slots run in order as its children. */
    public static UiNode dialog(Object onDismissRequest, Object modifier, app.ui.Composer composer, Object... slots) {
        UiNode saved = UiTree.current;
        UiNode node = UiTree.open("Dialog");
        try {
            UiTree.applyModifier(node, modifier);
            node.onClick = o0.Slots.runnable(onDismissRequest);
            for (Object slot : slots) {
                o0.Slots.content(slot, null, composer);
            }
        } finally {
            // back to where the container was opened, even after an early return inside it
            UiTree.current = saved;
        }
        return node;
    }
}
