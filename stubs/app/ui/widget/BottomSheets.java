// Stand-in for Material3's ModalBottomSheet content under the renamed holder app.ui.widget.BottomSheets.
package app.ui.widget;

import platform.UiNode;
import platform.UiTree;

/** Stand-in for Material3's ModalBottomSheet content under the renamed holder app.ui.widget.BottomSheets. */
public final class BottomSheets {
    private BottomSheets() {
    }

    /**
     * The sheet's content (animatable, scope, onDismissRequest, onSettle, modifier, sheetState,
     * maxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation, dragHandle,
     * contentWindowInsets, content, composer, changed): a Sheet node (its click is the dismiss
     * request) holding the drag handle and the content.
     */
    public static void sheetContent(Object animatable, Object scope, Object onDismissRequest, Object onSettle,
            h1.p_2 modifier, Object sheetState, float maxWidth, boolean gesturesEnabled, Object shape, long containerColor,
            long contentColor, float tonalElevation, Object dragHandle, Object windowInsets, Object content,
            app.ui.Composer composer, int changed) {
        UiNode saved = UiTree.current;
        UiNode node = UiTree.open("Sheet");
        try {
            UiTree.applyModifier(node, modifier);
            node.onClick = o0.Slots.runnable(onDismissRequest);
            o0.Slots.content(dragHandle, null, composer);
            o0.Slots.content(content, null, composer);
        } finally {
            // back to where the container was opened, even after an early return inside it
            UiTree.current = saved;
        }
    }
}
