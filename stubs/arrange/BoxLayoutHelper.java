// Stand-in for Compose's size functions under the renamed holder arrange.BoxLayoutHelper (as layout.BoxLayoutHelper).
package arrange;

/** Stand-in for Compose's size functions under the renamed holder arrange.BoxLayoutHelper (as layout.BoxLayoutHelper). */
public final class BoxLayoutHelper extends layout.BoxLayoutHelper {
    private BoxLayoutHelper() {
    }
}
