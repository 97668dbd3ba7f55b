/*
 * Callback that passes its fixed boolean, together with the o2.x_2 receiver, to o2.v_2.d and
 * returns c9.a0_2.a.
 */
package app.call2;

public final class SemanticsBooleanSetter implements q9.l_2 {
    public final boolean value;

    public SemanticsBooleanSetter(boolean value) {
        this.value = value;
    }

    @Override
    public final Object h(Object obj) {
        o2.x_2 receiver = (o2.x_2) obj;
        o2.v_2.d(receiver, value);
        return c9.a0_2.a;
    }
}
