// Stand-in for the default factory of Material3's LocalRippleConfiguration ({ RippleConfiguration() },
// a lambda singleton) under the name app.ui.widget.DefaultRippleStyle, the factory RippleLocals gives
// its local (nothing is drawn).
package app.ui.widget;

public final class DefaultRippleStyle implements q9.a_2 {
    public static final DefaultRippleStyle Default = new DefaultRippleStyle();

    private DefaultRippleStyle() {
    }

    /** The first commit's RippleConfiguration: the unspecified colour, no alpha. */
    @Override
    public Object b() {
        return new RippleConfiguration();
    }
}
