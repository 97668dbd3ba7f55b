/*
 * Single-argument callbacks that write to, or read through, one shared r0.u0_2 state holder, with
 * variant choosing the behaviour. Most variants store the argument, some only under a length
 * limit. Others call a function held in the state, return a DisposeAction over it, or turn a
 * status string in the state into a semantics description through o2.v_2.b.
 */
package app.task;

/** Single-argument callbacks sharing one class; {@code variant} selects which one runs against {@code state}. */
public final class StateSetterLambda implements q9.l_2 {

    public final int variant;

    /**
     * Its value type depends on variant: a function for 0 and 6, an e2.u_2 or m0.a0_2 for the
     * layout setters, and a String for the text variants and for 22.
     */
    public final r0.u0_2 state;

    public StateSetterLambda(r0.u0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                // Forwards the position to the function currently held in state, so replacing the
                // state's value changes the handler without rebuilding this callback.
                n1.b_2 position = (n1.b_2) obj;
                ((q9.l_2) this.state.getValue()).h(position);
                return c9.a0_2.a;
            // Variants 1, 2, 3 and 5 are identical stores of an e2.u_2; variant 4 stores an
            // m0.a0_2.
            case 1:
                this.state.setValue((e2.u_2) obj);
                return c9.a0_2.a;
            case 2:
                this.state.setValue((e2.u_2) obj);
                return c9.a0_2.a;
            case 3:
                this.state.setValue((e2.u_2) obj);
                return c9.a0_2.a;
            case 4:
                this.state.setValue((m0.a0_2) obj);
                return c9.a0_2.a;
            case 5:
                this.state.setValue((e2.u_2) obj);
                return c9.a0_2.a;
            case 6:
                // Applies the function held in state and boxes the result back to a Float; the
                // cast to Number throws if that function returns a non-number.
                Float input = (Float) obj;
                input.getClass();
                return Float.valueOf(((Number) ((q9.l_2) this.state.getValue()).h(input)).floatValue());
            case 7:
                String string = (String) obj;
                string.getClass();
                // Strings over the limit are dropped rather than cut: with a limit of 100, a
                // 101-character input leaves the old value unchanged. Variants 8 and 15 use 80, 17
                // uses 64 and 18 uses 128.
                if (string.length() <= 100) {
                    this.state.setValue(string);
                }
                return c9.a0_2.a;
            case 8:
                String string2 = (String) obj;
                string2.getClass();
                if (string2.length() <= 80) {
                    this.state.setValue(string2);
                }
                return c9.a0_2.a;
            // The plain string variants 9 to 11, 13, 14, 16, 19 to 21, 23 and the default store
            // input of any length.
            case 9:
                String string3 = (String) obj;
                string3.getClass();
                this.state.setValue(string3);
                return c9.a0_2.a;
            case 10:
                String string4 = (String) obj;
                string4.getClass();
                this.state.setValue(string4);
                return c9.a0_2.a;
            case 11:
                String string5 = (String) obj;
                string5.getClass();
                this.state.setValue(string5);
                return c9.a0_2.a;
            case 12:
                ((r0.y_2) obj).getClass();
                // The r0.y_2 argument is only type-checked; the returned DisposeAction uses
                // variant 15 over the same state.
                return new DisposeAction(15, this.state);
            case 13:
                String string6 = (String) obj;
                string6.getClass();
                this.state.setValue(string6);
                return c9.a0_2.a;
            case 14:
                String string7 = (String) obj;
                string7.getClass();
                this.state.setValue(string7);
                return c9.a0_2.a;
            case 15:
                String string8 = (String) obj;
                string8.getClass();
                if (string8.length() <= 80) {
                    this.state.setValue(string8);
                }
                return c9.a0_2.a;
            case 16:
                String string9 = (String) obj;
                string9.getClass();
                this.state.setValue(string9);
                return c9.a0_2.a;
            case 17:
                String string10 = (String) obj;
                string10.getClass();
                if (string10.length() <= 64) {
                    this.state.setValue(string10);
                }
                return c9.a0_2.a;
            case 18:
                String string11 = (String) obj;
                string11.getClass();
                if (string11.length() <= 128) {
                    this.state.setValue(string11);
                }
                return c9.a0_2.a;
            case 19:
                String string12 = (String) obj;
                string12.getClass();
                this.state.setValue(string12);
                return c9.a0_2.a;
            case 20:
                String string13 = (String) obj;
                string13.getClass();
                this.state.setValue(string13);
                return c9.a0_2.a;
            case 21:
                String string14 = (String) obj;
                string14.getClass();
                this.state.setValue(string14);
                return c9.a0_2.a;
            case 22:
                o2.x_2 receiver = (o2.x_2) obj;
                receiver.getClass();
                // The state must hold a non-null String here, because hashCode is called on it
                // directly.
                String availability = (String) this.state.getValue();
                // The hash switch narrows the candidates and equals confirms them, so a different
                // string with a colliding hash still gets the default text. unavailable, attention
                // and unknown each get their own description, and every other value falls back to
                // the default.
                int hashCode = availability.hashCode();
                String str;
                if (hashCode != -665462704) {
                    if (hashCode != -353951458) {
                        if (hashCode == -284840886 && availability.equals("unknown")) {
                            str = "正在确认号码状态";
                        } else {
                            str = "号码状态正常";
                        }
                    } else if (availability.equals("attention")) {
                        str = "号码部分功能正在恢复";
                    } else {
                        str = "号码状态正常";
                    }
                } else if (availability.equals("unavailable")) {
                    str = "号码暂时不可用";
                } else {
                    str = "号码状态正常";
                }
                // The chosen text is applied to the receiver through o2.v_2.b.
                o2.v_2.b(receiver, str);
                return c9.a0_2.a;
            case 23:
                String string15 = (String) obj;
                string15.getClass();
                this.state.setValue(string15);
                return c9.a0_2.a;
            default:
                String string16 = (String) obj;
                string16.getClass();
                this.state.setValue(string16);
                return c9.a0_2.a;
        }
    }
}
