// Stand-in for Compose's PaddingKt, SpacerKt and size functions under the renamed holder layout.BoxFactory.
package layout;

import modifiers.Modifier;

/**
 * Stand-in for Compose's PaddingKt, SpacerKt and size functions under the renamed holder
 * layout.BoxFactory. Nothing is laid out: the modifier functions give back the modifier they got
 * (under the lowest Modifier name), and Spacer adds nothing.
 */
public class BoxFactory {
    /** The alignment alignTo uses when none is given (Alignment.TopStart). */
    public static final modifier.Alignment DEFAULT_ALIGNMENT = new modifier.Alignment("TopStart");

    protected BoxFactory() {
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static Modifier padding(h1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(h1.p_2 modifier, float horizontal, float vertical) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** padding(start, top, end, bottom) with defaults, under another name. */
    public static Modifier paddingOf(h1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** padding(start, top, end, bottom) with defaults, under another name. */
    public static Modifier paddingDetailed(h1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** sizeIn/size with defaults (min, max, mask). */
    public static Modifier size(h1.p_2 modifier, float min, float max, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** BoxScope.align(modifier, alignment). */
    public static Modifier alignTo(h1.p_2 modifier, h1.g_2 alignment) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** Spacer(modifier). */
    public static void spacer(h1.p_2 modifier, app.ui.Composer composer) {
    }

    /** WindowInsets.asPaddingValues(composer): no system bars here, so all sides are 0. */
    public static PaddingValues spacing(Object insets, app.ui.Composer composer) {
        return new PaddingValues(0f, 0f, 0f, 0f);
    }
}
