// Stand-in for Compose's Arrangement values under the renamed holder arrange.ArrangementHelper.
package arrange;

/** Stand-in for Compose's Arrangement values under the renamed holder arrange.ArrangementHelper. */
public final class ArrangementHelper extends layout.ArrangementHelper {
    /** Arrangement.Start, a Row's default. */
    public static final layout.SpacedArrangement DEFAULT = layout.ArrangementHelper.Start;

    private ArrangementHelper() {
    }
}
