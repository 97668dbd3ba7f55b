package runtime;

import app.ui.Composer;

/** Stand-in for Compose runtime's Updater.set and updateChangedFlags under the name runtime.ComposeUtils. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set(composer, value, setter). */
    public static void set(Object value, Object setter, Composer composer) {
        composer.applyNodeSetter(value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Updater.init / update(block): nothing to apply on the plain tree. */
    public static void apply(Composer composer, Object block) {
    }

    /** The compound-key-hash setter sequence, as one call: nothing to apply on the plain tree. */
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer target, Object block) {
    }
}
