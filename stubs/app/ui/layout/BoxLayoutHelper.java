// Stand-in for Compose's size functions under the renamed holder app.ui.layout.BoxLayoutHelper (as layout.BoxLayoutHelper).
package app.ui.layout;

/** Stand-in for Compose's size functions under the renamed holder app.ui.layout.BoxLayoutHelper (as layout.BoxLayoutHelper). */
public final class BoxLayoutHelper extends layout.BoxLayoutHelper {
    private BoxLayoutHelper() {
    }
}
