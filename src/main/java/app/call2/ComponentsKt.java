package app.call2;

/**
 * The contact form's small composables (the decompiled file-level functions of the components
 * file). GradientBackground is the round backdrop behind the favourite mark of a contact row,
 * filled with the given tint.
 */
public final class ComponentsKt {
    private ComponentsKt() {
    }

    public static void GradientBackground(long tint, app.ui.modifier.Modifier modifier, app.ui.Composer composer, int changed) {
        composer.startRestartGroup(-1210406093);
        app.ui.layout.AlignmentHelper.box(
                app.render.PainterFactory.background(modifier, tint, app.ui.shape.CornerShapes.circle), composer, 0);
        composer.endRestartGroup();
    }

    /** A text button of the contact form (filled or outlined, in the given colour); onClick runs when enabled. */
    public static void ButtonContent(String text, long color, boolean enabled, functions.Function0 onClick, boolean filled,
            app.ui.Composer composer, int changed) {
        composer.startRestartGroup(-1210406092);
        o0.h2_2.b(onClick, null, enabled, null, null, null, null, null, null, ChatComposables.text(-1210406091, text), composer, 0, 0);
        composer.endRestartGroup();
    }
}
