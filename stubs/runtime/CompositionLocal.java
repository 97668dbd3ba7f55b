package runtime;

/** Stand-in for Compose's CompositionLocal under the name runtime.CompositionLocal (see r0.h2_2). */
public class CompositionLocal extends app.ui.h2_2 {
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
