/*
 * Adapts a one-argument callback that receives a boxed Integer index, forwards it to state.h and
 * returns the shared c9.a0_2.a value.
 */
package app.call2;

public final class IndexCallback implements q9.l_2 {
    public final int mode;
    public final r0.a1_2 state;

    public IndexCallback(r0.a1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object h(Object p1) {
        int index = (Integer) p1;
        // Both branches make the same call, so mode does not change what happens.
        switch (this.mode) {
            case 0:
                this.state.h(index);
                break;
            default:
                this.state.h(index);
                break;
        }
        return c9.a0_2.a;
    }
}
