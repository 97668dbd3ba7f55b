package app.call;

import app.calling.CallEntry;

public final class ActiveCallContinuation extends i9.c_2 {
    public long savedFirst;
    public long savedSecond;
    public CallContext savedContext;
    public CallEntry savedEntry;
    public Object result;
    public int resultState;
    public final CallController controller;

    public ActiveCallContinuation(CallController callController, i9.c_2 continuation) {
        super(continuation);
        this.controller = callController;
    }

    /**
     * Stores the result, marks resultState with the sign bit and re-enters mayContinue, passing
     * this object last.
     */
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.controller.mayContinue(0L, null, 0L, null, this);
    }
}
