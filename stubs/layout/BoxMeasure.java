// Stand-in for Compose's maybeCachedBoxMeasurePolicy under the renamed holder layout.BoxMeasure.
package layout;

/** Stand-in for Compose's maybeCachedBoxMeasurePolicy under the renamed holder layout.BoxMeasure. */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static measure.BoxAlignment measurePolicy(h1.g_2 alignment, boolean propagateMinConstraints) {
        return new measure.BoxAlignment(alignment, propagateMinConstraints);
    }
}
