// Stand-in for Compose's inlined ComposeUiNode key-hash setters under the renamed holder outline.ComposeOutlines.
package outline;

/**
 * Stand-in for Compose's inlined ComposeUiNode key-hash setters under the renamed holder
 * outline.ComposeOutlines. The plain tree has no key hashes, so these do nothing.
 */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** setKeyHash(keyHash, composer, value, setter). */
    public static void setKeyHash(int keyHash, app.ui.Composer composer, Object value, Object setter) {
    }

    /** setKeyHashAndCheck(keyHash, composer, setter, target, check). */
    public static void setKeyHashAndCheck(int keyHash, app.ui.Composer composer, Object setter, Object target, Object check) {
    }
}
