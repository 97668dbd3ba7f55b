// Stand-in for Compose's WindowInsets under its obfuscated name u.p1_2.
package u;

/** Stand-in for Compose's WindowInsets under its obfuscated name u.p1_2. The plain tree has no window, so insets are zero. */
public interface p1_2 {
    /** getTop(density). */
    default int top(d3.c_2 density) {
        return 0;
    }
}
