package app.call;

public final class StateContinuation extends i9.c_2 {
    public long savedFirst;
    public long savedSecond;
    public CallContext savedContext;
    public Object result;
    public int resultState;
    public final CallController controller;

    public StateContinuation(CallController callController, i9.c_2 continuation) {
        super(continuation);
        this.controller = callController;
    }

    /**
     * Stores the result, sets the sign bit of resultState and re-enters openSession with this
     * object as its last argument.
     */
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.controller.openSession(0L, null, 0L, this);
    }
}
