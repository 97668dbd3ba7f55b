// Stand-in for Compose's inlined ComposeUiNode key-hash setter and updateChangedFlags under the renamed holder app.calling.ComposeUtils.
package app.calling;

/**
 * Stand-in for Compose's inlined ComposeUiNode key-hash setter and updateChangedFlags under the
 * renamed holder app.calling.ComposeUtils.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The key-hash update: nothing to do on the plain tree. */
    public static void applyKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }

    /** updateChangedFlags: the flags as they are (nothing is skipped here, as r0.p_2.B). */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
