// Stand-in for Material3's SheetState under its obfuscated name app.ui.widget.a3_2 (one type with app.ui.widget.SheetState).
package app.ui.widget;

/**
 * Stand-in for Material3's SheetState under its obfuscated name app.ui.widget.a3_2 (one type with
 * app.ui.widget.SheetState). c is its anchored-draggable state, whose offset is where the sheet is.
 */
public class a3_2 extends SheetState {
    public final p0.n_2 c = new p0.n_2();

    public a3_2(boolean skipPartiallyExpanded) {
        super(skipPartiallyExpanded);
    }
}
