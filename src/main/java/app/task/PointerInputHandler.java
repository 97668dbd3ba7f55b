/*
 * Runs one of six pointer-input routines chosen by handlerId, giving each the handler scope, an
 * object built from handlerArg, and the continuation. Each case returns COROUTINE_SUSPENDED when
 * its routine suspends and c9.a0_2.a when it finishes.
 */
package app.task;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import q.j3_2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int handlerId;
    public final Object handlerArg;

    public PointerInputHandler(int i, Object obj) {
        this.handlerId = i;
        this.handlerArg = obj;
    }

    @Override
    public final Object invoke(b2.b0_2 storeLauncher, g9.c_2 continuation) {
        Object result;
        switch (this.handlerId) {
            case 0:
                m0.w1_2 state = (m0.w1_2) this.handlerArg;
                result = m0.e1_2.n(storeLauncher, state.A, state.z, continuation);
                // Any result other than the suspension marker is replaced by c9.a0_2.a, so callers
                // never see the routine's own return value.
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
            case 1:
                // handlerArg is wrapped in o1_2 together with its class and the two method strings
                // as given, and that wrapper is passed inside f0.b_2 to q.h_2.h.
                result = q.h_2.h(storeLauncher, new f0.b_2(0, null, new o1_2(1, (h0.g_2) this.handlerArg, h0.g_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 2)), continuation);
                if (result == h9.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return c9.a0_2.a;
            case 2:
                result = q.h_2.h(storeLauncher, new j0.c_2((j0.d_2) this.handlerArg, null), continuation);
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
            case 3:
                // This case casts the scope to b2.r0_2 and calls Q0 directly instead of going
                // through q.h_2.h, so any other scope type throws here.
                result = ((b2.r0_2) storeLauncher).Q0(new f0.b_2(1, null, (q9.l_2) this.handlerArg), continuation);
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
            case 4:
                result = q.h_2.h(storeLauncher, new o.i_2((o.j_2) this.handlerArg, null, 0), continuation);
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
            default:
                // Runs for every handlerId other than 0 through 4.
                result = j3_2.e(storeLauncher, new m0.h1_2(3, (q9.a_2) this.handlerArg), continuation);
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
        }
    }
}
