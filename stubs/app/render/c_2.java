// Stand-in for a Compose suspend lambda (bring a focused field's sheet into view) under its obfuscated name app.render.c_2.
package app.render;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose suspend lambda under its obfuscated name app.render.c_2 (kind 2: when a
 * field gains focus, bring its sheet into view). Nothing is laid out or scrolled in the plain tree,
 * so the body ends at once.
 */
public final class c_2 extends i9.i_2 implements Function2 {
    public final m1.y_2 focusState;
    public final app.ui.widget.f4 sheet;
    public final int kind;

    public c_2(m1.y_2 focusState, app.ui.widget.f4 sheet, Continuation continuation, int kind) {
        super(2, continuation);
        this.focusState = focusState;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((c_2) l((Continuation) continuation, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new c_2(focusState, sheet, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        c9.a_2.e(result);
        return kotlin.Unit.INSTANCE;
    }
}
