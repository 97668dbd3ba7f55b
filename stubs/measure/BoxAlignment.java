// Stand-in for Compose's Box measure policy under the renamed name measure.BoxAlignment, the lowest of its names (layout.BoxAlignment, measure.MeasurePolicy,...
package measure;

/**
 * Stand-in for Compose's Box measure policy under the renamed name measure.BoxAlignment, the
 * lowest of its names (layout.BoxAlignment, measure.MeasurePolicy, app.ui.measure.MeasurePolicy):
 * names a Box.
 */
public class BoxAlignment extends layout.BoxAlignment implements MeasurePolicy, app.ui.measure.MeasurePolicy {
    public BoxAlignment(h1.g_2 alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }

    @Override
    public String layoutKind() {
        return "Box";
    }
}
