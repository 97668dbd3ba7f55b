package app.ui;

/**
 * Stand-in for Compose's MutableIntState under the name app.ui.a1_2. It is the lowest of the
 * int-state names (r0.a1_2, app.ui.IntValueHolder, runtime.NumberState, app.ui.Animatable), so one
 * passes them all.
 */
public class a1_2 extends Animatable {
    public a1_2(int value) {
        super(value);
    }
}
