/*
 * Zero-argument callback b with two behaviours chosen by kind, which the constructor sets. primary
 * and secondary hold objects of different types for each kind and are cast back in b, so filling
 * them with the wrong pair for a kind throws ClassCastException when b runs.
 */
package app.call2;

import app.calling.CallEntry;

public final class StateToggler implements q9.a_2 {
    // 0: sets one of two states depending on flag, 1: reports the entry's id with flag
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;

    /**
     * Kind 0: flag selects which of the two states b will set.
     */
    public StateToggler(boolean flag, r0.u0_2 whenTrue, r0.u0_2 whenFalse) {
        this.kind = 0;
        this.flag = flag;
        this.primary = whenTrue;
        this.secondary = whenFalse;
    }

    /**
     * Kind 1: primary holds the two-argument callback and secondary holds the call entry.
     */
    public StateToggler(q9.p_2 callback, CallEntry callEntry, boolean flag) {
        this.kind = 1;
        this.primary = callback;
        this.secondary = callEntry;
        this.flag = flag;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                r0.u0_2 whenTrue = (r0.u0_2) this.primary;
                r0.u0_2 whenFalse = (r0.u0_2) this.secondary;
                // Only the selected state is written, and always with TRUE; the other is left
                // unchanged. For example, flag false sets whenFalse and does not touch whenTrue.
                if (this.flag) {
                    whenTrue.setValue(Boolean.TRUE);
                } else {
                    whenFalse.setValue(Boolean.TRUE);
                }
                return c9.a0_2.a;
            }
            default: {
                ((q9.p_2) this.primary).f(((CallEntry) this.secondary).id, this.flag);
                return c9.a0_2.a;
            }
        }
    }
}
