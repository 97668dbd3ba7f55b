package h1;

/** Stand-in for Compose's ComposedModifier functions under the obfuscated name h1.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier): the plain tree takes the modifier as it is. */
    public static p_2 c(p_2 modifier, app.ui.Composer composer) {
        return modifier;
    }
}
