// Stand-in for a Material3 sheet content lambda under the renamed name app.ui.widget.SheetContentLambda:
// invoking it hands the sheet layout to the captured block.
package app.ui.widget;

/** Stand-in under the renamed name app.ui.widget.SheetContentLambda (layout, block). */
public class SheetContentLambda implements functions.Function0 {
    public final SheetLayout layout;
    public final kotlin.jvm.functions.Function1 block;

    public SheetContentLambda(SheetLayout layout, kotlin.jvm.functions.Function1 block) {
        this.layout = layout;
        this.block = block;
    }

    @Override
    public Object invoke() {
        return block.invoke(layout);
    }
}
