// Stand-in for Compose foundation's TextLayoutResultProxy under the renamed name app.task.LayoutProxy
// (one type with app.task.ViewportMapper).
package app.task;

/** Stand-in for Compose's TextLayoutResultProxy under the renamed name app.task.LayoutProxy. */
public class LayoutProxy extends ViewportMapper {
    public final textlayout.TextLayout layout;

    public LayoutProxy(textlayout.TextLayout layout) {
        super(null, null);
        this.layout = layout;
    }

    /** Decoration to inner text coordinates: nothing is offset in the plain tree, so unchanged. */
    public long toLocal(long position) {
        return position;
    }
}
