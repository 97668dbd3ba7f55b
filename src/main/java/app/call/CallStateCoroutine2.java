/*
 * Runs one of four bodies over two captured objects, chosen by which. h makes a fresh instance
 * with the same which and captures, bound to the given continuation, and runs its o with
 * c9.a0_2.a; o does the work. In cases 0 to 2, first is a CallRegistry and second is a
 * CallProjection, and the registry receives that projection's call id.
 */
package app.call;

import app.calling.CallEntry;

/**
 * which picks the body: 0 answers, 1 declines, 2 checks the call's state, and
 * anything else updates an m.b_2.
 */
public final class CallStateCoroutine2 extends i9.i_2 implements q9.l_2 {
    public final int which;
    public final Object first;
    public final Object second;

    public CallStateCoroutine2(Object first, Object second, g9.c_2 continuation, int which) {
        super(1, continuation);
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object obj) {
        g9.c_2 continuation = (g9.c_2) obj;
        switch (this.which) {
            case 0:
                return new CallStateCoroutine2((CallRegistry) this.first, (CallProjection) this.second, continuation, 0).o(c9.a0_2.a);
            case 1:
                return new CallStateCoroutine2((CallRegistry) this.first, (CallProjection) this.second, continuation, 1).o(c9.a0_2.a);
            case 2:
                return new CallStateCoroutine2((CallRegistry) this.first, (CallProjection) this.second, continuation, 2).o(c9.a0_2.a);
            default:
                // Unlike cases 0 to 2, which return o's result, this case discards it and returns
                // c9.a0_2.a.
                CallStateCoroutine2 coroutine = new CallStateCoroutine2((m.b_2) this.first, this.second, continuation, 3);
                c9.a0_2 unit = c9.a0_2.a;
                coroutine.o(unit);
                return unit;
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.which) {
            case 0:
                c9.a_2.e(obj);
                return ((CallRegistry) this.first).answer(((CallProjection) this.second).call.id);
            case 1:
                c9.a_2.e(obj);
                return ((CallRegistry) this.first).decline(((CallProjection) this.second).call.id);
            case 2:
                c9.a_2.e(obj);
                CallEntry call = CallRegistry.getCall((CallRegistry) this.first, ((CallProjection) this.second).call.id);
                // True only when the registry knows the call and it is "active", or when it is
                // outgoing and still "dialing". An incoming dialing call, any other state or a
                // missing call gives false.
                boolean inProgress = false;
                if (call != null) {
                    String state = call.state;
                    if (r9.j_2.a(state, "active") || (r9.j_2.a(call.direction, "outgoing") && r9.j_2.a(state, "dialing"))) {
                        inProgress = true;
                    }
                }
                return inProgress;
            default:
                c9.a_2.e(obj);
                m.b_2 target = (m.b_2) this.first;
                // m.b_2.b runs on target first; then the value that m.b_2.a derives from second is
                // written to both target.c.e and target.e.
                m.b_2.b(target);
                Object value = m.b_2.a(target, this.second);
                target.c.e.setValue(value);
                target.e.setValue(value);
                return c9.a0_2.a;
        }
    }
}
