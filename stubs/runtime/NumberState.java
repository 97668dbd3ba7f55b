package runtime;

/** Stand-in for Compose's MutableIntState under the name runtime.NumberState. */
public class NumberState extends app.ui.IntValueHolder {
    public NumberState(int value) {
        super(value);
    }
}
