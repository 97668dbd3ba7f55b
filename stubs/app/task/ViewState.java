// Stand-in for Compose foundation's text-field min-size state under the name app.task.ViewState.
package app.task;

/** Keeps what a text field is sized from (density, font resolver, style); nothing is measured. */
public class ViewState {
    public Object density;
    public Object fontFamilyResolver;
    public r2.m0_2 style;

    /** update$default(state, density, resolver, style, mask): a null argument keeps the old value. */
    public static void update$default(ViewState state, Object density, Object fontFamilyResolver, r2.m0_2 style, int mask) {
        if (density != null) {
            state.density = density;
        }
        if (fontFamilyResolver != null) {
            state.fontFamilyResolver = fontFamilyResolver;
        }
        if (style != null) {
            state.style = style;
        }
    }
}
