// Stand-in for Material3's sheet suspend lambdas (expand, show, hide) under the renamed name
// app.ui.widget.SheetExpandAction; kind says which one (7: expand to full height).
package app.ui.widget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The plain renderer shows a sheet while it is composed and does not animate, so every kind ends at
 * once with Unit.
 */
public class SheetExpandAction extends i9.i_2 implements Function2 {
    public final SheetState sheetState;
    public final int kind;

    public SheetExpandAction(SheetState sheetState, Continuation continuation, int kind) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SheetExpandAction) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new SheetExpandAction(sheetState, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
