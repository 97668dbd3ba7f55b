// Stand-in for Compose's SaveableStateRegistry under its obfuscated name e1.g_2.
package e1;

/** Stand-in for Compose's SaveableStateRegistry under its obfuscated name e1.g_2. */
public interface g_2 {
    /** canBeSaved(value). */
    default boolean c(Object value) {
        return true;
    }
}
