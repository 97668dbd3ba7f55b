/*
 * Applies the float currently held in valueState to the FloatAnimatable passed to invoke; mode
 * selects whether it sets both bounds or the value itself.
 */
package app.call2;

import app.ui.ComposerStateValue;
import core.Unit;
import functions.Function1;
import graphics.FloatAnimatable;

public final class StateFloatUpdater implements Function1 {
    public final int mode;
    public final ComposerStateValue valueState;

    public StateFloatUpdater(ComposerStateValue valueState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        FloatAnimatable animation = (FloatAnimatable) value;
        // Modes 0 and 1 run the same steps, setting both min and max to the state's number; for
        // example, 0.5 gives min 0.5 and max 0.5. Any other mode sets the value instead.
        switch (mode) {
            case 0:
                {
                    ComposerStateValue valueState = this.valueState;
                    // Each read converts the stored Number with floatValue, so Integer or Double
                    // values are accepted as well.
                    animation.setMin(((Number) valueState.getValue()).floatValue());
                    animation.setMax(((Number) valueState.getValue()).floatValue());
                    break;
                }
            case 1:
                {
                    ComposerStateValue valueState = this.valueState;
                    animation.setMin(((Number) valueState.getValue()).floatValue());
                    animation.setMax(((Number) valueState.getValue()).floatValue());
                    break;
                }
            default:
                animation.setValue(((Number) this.valueState.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
