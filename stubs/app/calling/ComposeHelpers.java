// Stand-in for Compose's inlined ComposeUiNode key-hash setters and remember { MutableInteractionSource() } under the renamed holder app.calling.ComposeHelpers.
package app.calling;

/**
 * Stand-in for Compose's inlined ComposeUiNode key-hash setters and remember { MutableInteractionSource() }
 * under the renamed holder app.calling.ComposeHelpers. The plain tree has no key hashes, so the
 * setters do nothing (as r0.p_2.v does for the obfuscated code).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The key-hash update: nothing to do on the plain tree. */
    public static void setCompositeKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }

    /** The key-hash update: nothing to do on the plain tree. */
    public static void applyCompositeKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }

    /** remember { MutableInteractionSource() }'s store step: a new source, remembered at this place. */
    public static interaction.InteractionSource rememberInteractionSource(app.ui.Composer composer) {
        interaction.InteractionSource source = new interaction.InteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
