// Stand-in for Compose's FocusState under its obfuscated name m1.y_2.
package m1;

/** Stand-in for Compose's FocusState under its obfuscated name m1.y_2. Nothing takes focus in the plain tree. */
public interface y_2 {
    /** isFocused. */
    default boolean a() {
        return false;
    }
}
