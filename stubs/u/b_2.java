// Stand-in for Compose's PaddingKt and SpacerKt under the obfuscated name u.b_2.
package u;

/**
 * Stand-in for Compose's PaddingKt and SpacerKt under the obfuscated name u.b_2. Padding only
 * moves things, so the padding modifiers hand back the modifier they were given.
 */
public final class b_2 {
    private b_2() {
    }

    /** PaddingValues(start, top, end, bottom) with defaults. */
    public static x0_2 c(float start, float top, float end, float bottom, int mask) {
        return new x0_2((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** Spacer(modifier): takes room only. */
    public static void d(h1.p_2 modifier, app.ui.Composer composer) {
    }

    /** padding(paddingValues). */
    public static app.ui.modifier.Modifier o(h1.p_2 modifier, v0_2 paddingValues) {
        return o0.Slots.mod(modifier);
    }

    /** padding(all). */
    public static app.ui.modifier.Modifier p(h1.p_2 modifier, float all) {
        return o0.Slots.mod(modifier);
    }

    /** padding(horizontal, vertical). */
    public static app.ui.modifier.Modifier q(h1.p_2 modifier, float horizontal, float vertical) {
        return o0.Slots.mod(modifier);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static app.ui.modifier.Modifier r(h1.p_2 modifier, float horizontal, float vertical, int mask) {
        return o0.Slots.mod(modifier);
    }

    /** padding(start, top, end, bottom). */
    public static app.ui.modifier.Modifier s(h1.p_2 modifier, float start, float top, float end, float bottom) {
        return o0.Slots.mod(modifier);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static app.ui.modifier.Modifier t(h1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return o0.Slots.mod(modifier);
    }
}
