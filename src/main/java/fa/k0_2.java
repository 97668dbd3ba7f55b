package fa;

import app.call.CallAudioState;
import app.call.CallStage;
import app.session2.AuthState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The app's capture-free flow predicates, merged into one suspend lambda class; kind selects the
 * test. SuspendBody hands them to first(flow, predicate) (fa.e0_2.i):
 * kind 1 waits on a CallAudioManager's state until the call's audio is Active;
 * kind 3 waits on the sign-in state until it is no longer Authenticated, which ends the
 * reconnect race SuspendBody kind 22 runs in.
 */
public final class k0_2 extends i9.i_2 implements Function2 {
    public final int kind;
    public Object value;

    public k0_2(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((k0_2) l((Continuation) continuation, value)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        k0_2 task = new k0_2(2, continuation, kind);
        task.value = value;
        return task;
    }

    @Override
    public Object o(Object result) {
        switch (kind) {
            case 1:
                return ((CallAudioState) value).phase == CallStage.Active;
            case 3:
                return value != AuthState.Authenticated;
            default:
                throw new IllegalStateException("fa.k0_2 has no predicate of kind " + kind);
        }
    }
}
