// Stand-in for a Material3 suspend lambda that runs an action under the renamed name
// app.flow.ActionSuspendBody (app.tasks.DispatchTask kind 21 launches it).
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs the captured action once (kind 0) and ends with Unit. */
public class ActionSuspendBody extends i9.i_2 implements Function2 {
    public final app.ui.widget.ActionContext action;
    public final int kind;

    public ActionSuspendBody(app.ui.widget.ActionContext action, Continuation continuation, int kind) {
        super(2, continuation);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ActionSuspendBody) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new ActionSuspendBody(action, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
