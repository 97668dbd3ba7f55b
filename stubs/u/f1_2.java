// Stand-in for Compose's SizeKt under its obfuscated name u.f1_2.
package u;

/**
 * Stand-in for Compose's SizeKt under its obfuscated name u.f1_2. Nothing is measured, so the
 * size modifiers hand back the modifier they were given.
 */
public final class f1_2 {
    /** FillWholeMaxSize (Modifier.fillMaxSize()). */
    public static final b0_2 b = new b0_2(3, 1f);

    private f1_2() {
    }

    /** fillMaxWidth(fraction). */
    public static app.ui.modifier.Modifier c(h1.p_2 modifier, float fraction) {
        return o0.Slots.mod(modifier);
    }

    /** height(height). */
    public static app.ui.modifier.Modifier e(h1.p_2 modifier, float height) {
        return o0.Slots.mod(modifier);
    }

    /** width(width). */
    public static app.ui.modifier.Modifier f(h1.p_2 modifier, float width) {
        return o0.Slots.mod(modifier);
    }

    /** size(size). */
    public static app.ui.modifier.Modifier i(h1.p_2 modifier, float size) {
        return o0.Slots.mod(modifier);
    }

    /** heightIn/widthIn(min, max) with defaults. */
    public static app.ui.modifier.Modifier n(h1.p_2 modifier, float min, float max, int mask) {
        return o0.Slots.mod(modifier);
    }
}
