// Stand-in for Compose's Box functions under the renamed holder app.ui.layout.AlignmentHelper.
package app.ui.layout;

/** Stand-in for Compose's Box functions under the renamed holder app.ui.layout.AlignmentHelper. */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static measure.BoxAlignment measurePolicy(h1.g_2 alignment, boolean propagateMinConstraints) {
        return new measure.BoxAlignment(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box (see u.o_2.a). */
    public static void box(h1.p_2 modifier, app.ui.Composer composer, int changed) {
        u.o_2.a(modifier, composer, changed);
    }
}
