// Stand-in for Compose's WindowInsetsHolder under the renamed name layout.WindowInsetsHolder.
package layout;

/**
 * Stand-in for Compose's WindowInsetsHolder under the renamed name layout.WindowInsetsHolder.
 * There are no system bars on the plain tree, so every inset is empty.
 */
public class WindowInsetsHolder {
    private static final WindowInsetsHolder EMPTY = new WindowInsetsHolder();

    /** The status bars' insets (empty). */
    public final Object statusBars = new Object();
    /** The navigation bars' insets (empty). */
    public final Object navigationBars = new Object();

    /** WindowInsetsHolder.current(composer). */
    public static WindowInsetsHolder current(app.ui.Composer composer) {
        return EMPTY;
    }
}
