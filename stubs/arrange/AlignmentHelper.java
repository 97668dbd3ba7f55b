// Stand-in for Compose's Box measure policy under the renamed holder arrange.AlignmentHelper (as layout.AlignmentHelper).
package arrange;

/** Stand-in for Compose's Box measure policy under the renamed holder arrange.AlignmentHelper (as layout.AlignmentHelper). */
public final class AlignmentHelper extends layout.AlignmentHelper {
    private AlignmentHelper() {
    }
}
