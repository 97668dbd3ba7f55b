package runtime;

/**
 * Stand-in for Compose's DerivedSnapshotState (derivedStateOf): its value is the calculation's
 * result, worked out on each read; the states the calculation reads record the reading composer
 * themselves, so a change still recomposes.
 */
public class DerivedState implements app.ui.ComposerStateValue, app.ui.g2_2, androidx.compose.runtime.State<Object>, runtime.State<Object> {
    private final Object calculation;

    public DerivedState(Object calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return Lambdas.call(calculation);
    }
}
