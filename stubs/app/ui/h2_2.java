package app.ui;

/** Stand-in for Compose's ProvidableCompositionLocal under the name app.ui.h2_2 (see r0.h2_2). */
public class h2_2 extends r0.h2_2 {
    public h2_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
