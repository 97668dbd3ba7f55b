/*
 * A no-argument callback that reads the current values of two r0.u0_2 holders, casts each to
 * String and passes them in order to onSubmit, then returns Unit. Both branches of the kind switch
 * run the same steps, so kind does not change the result.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairSubmitAction implements Function0 {
    public final int kind;
    public final Function2 onSubmit;
    public final r0.u0_2 firstState;
    public final r0.u0_2 secondState;

    public PairSubmitAction(Function2 onSubmit, r0.u0_2 firstState, r0.u0_2 secondState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Both values are read when invoke runs, not at construction, so the newest
                    // contents of each holder are submitted. A value that is not a String throws
                    // ClassCastException.
                    String firstValue = (String) firstState.getValue();
                    String secondValue = (String) secondState.getValue();
                    onSubmit.invoke(firstValue, secondValue);
                    break;
                }
            default:
                {
                    String firstValue = (String) firstState.getValue();
                    String secondValue = (String) secondState.getValue();
                    onSubmit.invoke(firstValue, secondValue);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
