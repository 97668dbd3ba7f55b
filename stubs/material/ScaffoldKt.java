// Stand-in for Material3's Scaffold under the renamed holder material.ScaffoldKt.
package material;

import platform.UiNode;
import platform.UiTree;

/** Stand-in for Material3's Scaffold under the renamed holder material.ScaffoldKt. */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, contentWindowInsets, content, composer, changed): a Scaffold node
     * holding its slots in reading order (top bar, content, bottom bar, floating button,
     * snackbar host); the content gets zero padding.
     */
    public static void scaffold(h1.p_2 modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, app.ui.Composer composer, int changed) {
        UiNode saved = UiTree.current;
        UiNode node = UiTree.open("Scaffold");
        try {
            UiTree.applyModifier(node, modifier);
            o0.Slots.content(topBar, null, composer);
            o0.Slots.content(content, new layout.PaddingValues(0f, 0f, 0f, 0f), composer);
            o0.Slots.content(bottomBar, null, composer);
            o0.Slots.content(floatingActionButton, null, composer);
            o0.Slots.content(snackbarHost, null, composer);
        } finally {
            // back to where the container was opened, even after an early return inside it
            UiTree.current = saved;
        }
    }
}
