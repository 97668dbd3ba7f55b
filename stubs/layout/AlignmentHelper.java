// Stand-in for Compose's maybeCachedBoxMeasurePolicy (the lowest Box policy name, measure.BoxAlignment) and Box under the renamed holder layout.AlignmentHelper.
package layout;

/** Stand-in for Compose's maybeCachedBoxMeasurePolicy (the lowest Box policy name, measure.BoxAlignment) and Box under the renamed holder layout.AlignmentHelper. */
public class AlignmentHelper {
    protected AlignmentHelper() {
    }

    public static measure.BoxAlignment box(h1.g_2 alignment, boolean propagateMinConstraints) {
        return new measure.BoxAlignment(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box (see u.o_2.a). */
    public static void apply(h1.p_2 modifier, app.ui.Composer composer, int changed) {
        u.o_2.a(modifier, composer, changed);
    }

    public static measure.BoxAlignment boxPolicy(h1.g_2 alignment, boolean propagateMinConstraints) {
        return new measure.BoxAlignment(alignment, propagateMinConstraints);
    }
}
