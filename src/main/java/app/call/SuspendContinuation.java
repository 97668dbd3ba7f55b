/*
 * A continuation that records the resumed result and sets the sign bit of resultState. It then
 * re-enters Identifiers.resolve, passing itself last.
 */
package app.call;

import ids.Identifiers;

public final class SuspendContinuation extends i9.c_2 {
    public Object result;
    public int resultState;

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return Identifiers.resolve(null, this);
    }

    public SuspendContinuation(g9.c_2 continuation) {
        super(continuation);
    }
}
