/*
 * Reads one State value per call, chosen by kind: kinds 0 and 1 copy the packed vector into a new
 * PackedVector2, while kind 2 and any higher kind return TRUE only when the number is above zero.
 * A value of 0 or NaN gives FALSE, since NaN > 0 is false.
 */
package app.textselection;

import animation.LineBoundaryHolder;
import functions.Function0;
import geometry.PackedVector2;
import runtime.State;

public final class SelectionStateSupplier implements Function0 {
    public final int kind;
    public final State state;

    public SelectionStateSupplier(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PackedVector2(((PackedVector2) this.state.getValue()).packed);
            case 1:
                LineBoundaryHolder unspecifiedOffset = SelectionDefaults.UnspecifiedOffset;
                return new PackedVector2(((PackedVector2) this.state.getValue()).packed);
            case 2:
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    return Boolean.TRUE;
                }
                break;
            default:
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    return Boolean.TRUE;
                }
                break;
        }
        return Boolean.FALSE;
    }
}
