package app.ui;

/**
 * Stand-in for Compose's ProvidableCompositionLocal under the name app.ui.ComposableLocalKey. It is
 * the lowest of the local names (r0.h2_2, app.ui.h2_2, runtime.CompositionLocal), so a local made
 * as one of these passes all of them.
 */
public class ComposableLocalKey extends runtime.CompositionLocal {
    public ComposableLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ComposableLocalKey withDefault(Object value) {
        super.withDefault(value);
        return this;
    }
}
