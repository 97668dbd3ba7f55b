// Stand-in for Material3's TextKt under its obfuscated name o0.t3_2.
package o0;

import platform.UiTree;

/** Stand-in for Material3's TextKt under its obfuscated name o0.t3_2. */
public class t3_2 {
    protected t3_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight,
     * overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults): a Text
     * leaf in the plain tree, marked by its modifier (a clickable text, for example).
     */
    public static void b(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier);
    }

    /** The node every Text name adds. */
    public static platform.UiNode text(String text, Object modifier) {
        platform.UiNode node = UiTree.leaf("Text");
        node.text = text;
        UiTree.applyModifier(node, modifier);
        return node;
    }
}
