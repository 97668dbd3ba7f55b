/*
 * A suspend lambda whose every path yields Boolean.FALSE.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ProcessContinuation extends SuspendLambda implements Function1<Object, Object> {

    public ProcessContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A fresh instance bound to the given continuation runs its body once with Unit; whatever
        // that returns is discarded and FALSE is returned directly.
        new ProcessContinuation(1, continuation).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception carried by a failed Result; any successful input ends in FALSE.
        ResultKt.throwOnFailure(obj);
        return Boolean.FALSE;
    }
}
