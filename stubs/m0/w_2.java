// Stand-in for Compose foundation's text-classification context-menu items (TextClassificationContextMenuKt) under its obfuscated name m0.w_2.
package m0;

/** Stand-in for Compose foundation's text-classification context-menu items under its obfuscated name m0.w_2. */
public final class w_2 {
    private w_2() {
    }

    /**
     * addTextClassificationItems(scope, context, editable, text, selection, classification,
     * onClick): no context menu is shown here, so nothing is added.
     */
    public static void a(d0.a_2 scope, android.content.Context context, boolean editable, r2.g_2 text,
            r2.l0_2 selection, Object classification, Object onClick) {
    }
}
