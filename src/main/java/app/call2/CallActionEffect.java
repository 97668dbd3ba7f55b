/*
 * Coroutine body with five variants chosen by kind; each reads the HomeState given at construction
 * and, when one condition holds, calls pager.h with a fixed page number. invoke builds a fresh
 * instance through l, bound to the given continuation, and runs o on that copy with Unit, so the
 * invoked instance only serves as a template. Kinds 0 and 4 pass 0, kinds 1 and 2 pass 1, and kind
 * 3 passes 2; when the condition fails nothing is called.
 */
package app.call2;

import java.util.List;
import app.calling.CallEntry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallActionEffect extends i9.i_2 implements Function2 {
    /**
     * Selects the branch in invoke, l and o; any value above 3 behaves like 4.
     */
    public final int kind;
    public final HomeState homeState;
    public final r0.a1_2 pager;

    public CallActionEffect(HomeState homeState, r0.a1_2 pager, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.homeState = homeState;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((CallActionEffect) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((CallActionEffect) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CallActionEffect) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CallActionEffect) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CallActionEffect) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        int i = this.kind;
        r0.a1_2 pager = this.pager;
        HomeState homeState = this.homeState;
        // Each copy keeps the same homeState and pager; any kind other than 0 to 3 is rebuilt as
        // kind 4, so the default branch of o still runs for it.
        switch (i) {
            case 0:
                return new CallActionEffect(homeState, pager, continuation, 0);
            case 1:
                return new CallActionEffect(homeState, pager, continuation, 1);
            case 2:
                return new CallActionEffect(homeState, pager, continuation, 2);
            case 3:
                return new CallActionEffect(homeState, pager, continuation, 3);
            default:
                return new CallActionEffect(homeState, pager, continuation, 4);
        }
    }

    @Override
    public final Object o(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        r0.a1_2 pager = this.pager;
        HomeState homeState = this.homeState;
        switch (i) {
            case 0:
                c9.a_2.e(obj);
                // Reads the HomeState captured at construction, not anything passed to o, whose
                // argument is only Unit.
                if (homeState.messageDraftDestination != null) {
                    pager.h(0);
                }
                return unit;
            case 1:
                c9.a_2.e(obj);
                if (homeState.focusedCallId != null) {
                    pager.h(1);
                }
                return unit;
            case 2:
                c9.a_2.e(obj);
                List<CallEntry> list = homeState.calls;
                // A null or empty call list leaves the page alone. Example: calls in states ended
                // and held; ended is not in the set, held is, so pager.h(1) runs once and the loop
                // stops there.
                if (list != null && !list.isEmpty()) {
                    // Switch to the phone page while a call is still in progress
                    for (CallEntry callEntry : list) {
                        if (d9.j_2.M0(new String[]{"dialing", "active", "held"}).contains(callEntry.state)) {
                            pager.h(1);
                            break;
                        }
                    }
                }
                return unit;
            case 3:
                c9.a_2.e(obj);
                // Either a focused contact or a draft number is enough to move to page 2.
                if (homeState.focusedContactId != null || homeState.contactDraftNumber != null) {
                    pager.h(2);
                }
                return unit;
            default:
                c9.a_2.e(obj);
                // The default branch also serves any kind above 3.
                if (homeState.focusedMessageId != null) {
                    pager.h(0);
                }
                return unit;
        }
    }
}
