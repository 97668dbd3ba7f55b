package app.ui;

/** Stand-in for Compose's MutableIntState under the name app.ui.IntValueHolder (seekTo sets the value). */
public class IntValueHolder extends r0.a1_2 {
    public IntValueHolder(int value) {
        super(value);
    }

    /** setIntValue. */
    public void seekTo(int value) {
        h(value);
    }
}
