// Stand-in for Compose's inlined ComposeUiNode key-hash setters under the renamed holder data.ComposeHelpers (as app.calling.ComposeHelpers).
package data;

/** Stand-in for Compose's inlined ComposeUiNode key-hash setters under the renamed holder data.ComposeHelpers (as app.calling.ComposeHelpers). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }

    public static void applyCompositeKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }
}
