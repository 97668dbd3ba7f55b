package app.ui;

/**
 * Stand-in for Compose's MutableIntState under the name app.ui.Animatable (the code reads it as
 * getValue/setValue and setIntValue). It sits in the int-state chain between runtime.NumberState
 * and app.ui.a1_2, so an int state made as app.ui.a1_2 passes here too.
 */
public class Animatable extends runtime.NumberState {
    public Animatable(int value) {
        super(value);
    }

    public int getValue() {
        return g();
    }

    public void setValue(int value) {
        h(value);
    }
}
