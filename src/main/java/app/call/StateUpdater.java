/*
 * UnaryOperator that maps a SystemCallState through stateSource.h and returns a copy of the result
 * made by SystemCallState.copy with fixed arguments.
 */
package app.call;

import java.util.function.UnaryOperator;

public final class StateUpdater implements UnaryOperator {
    public final q9.l_2 stateSource;

    public StateUpdater(q9.l_2 stateSource) {
        this.stateSource = stateSource;
    }

    @Override
    public Object apply(Object input) {
        // Both casts throw ClassCastException for values that are not SystemCallState.
        SystemCallState prev = (SystemCallState) input;
        SystemCallState next = (SystemCallState) stateSource.h(prev);
        return SystemCallState.copy(next, false, false, null, null, false, null, 126);
    }
}
