package app.ui;

/** Stand-in for Compose's StaticProvidableCompositionLocal under the name app.ui.s_2. */
public class s_2 extends r0.s_2 {
    public s_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
