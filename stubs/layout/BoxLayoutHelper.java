// Stand-in for Compose's SizeKt, OffsetKt, alpha and weight functions under the renamed holder layout.BoxLayoutHelper.
package layout;

import modifiers.Modifier;

/**
 * Stand-in for Compose's SizeKt, OffsetKt, alpha and weight functions under the renamed holder
 * layout.BoxLayoutHelper. Nothing is laid out or drawn: each gives back the modifier it got
 * (under the lowest Modifier name); weight adds its element as Compose does.
 */
public class BoxLayoutHelper {
    /** FillWholeMaxSize. */
    public static final FillModifier fillMaxSize = new FillModifier(3, 1f);

    protected BoxLayoutHelper() {
    }

    public static Modifier height(h1.p_2 modifier, float height) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    public static Modifier size(h1.p_2 modifier, float size) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** offset(x) (a Dp offset). */
    public static Modifier offset(h1.p_2 modifier, float offset) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** width(width). */
    public static Modifier toModifier(h1.p_2 modifier, float width) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    public static Modifier fillMaxWidth(h1.p_2 modifier, float fraction) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    public static Modifier fill(h1.p_2 modifier, float fraction) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    public static Modifier fillWidth(h1.p_2 modifier, float fraction) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** RowScope.weight(modifier, weight). */
    public static Modifier weight(h1.p_2 modifier, float weight) {
        return modifiers.ModifierChainKt.wrap(modifier).then(new WeightSpec(weight, true));
    }

    public static Modifier alpha(h1.p_2 modifier, float alpha) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** sizeIn/heightIn(min, max) with defaults. */
    public static Modifier sizeIn(h1.p_2 modifier, float min, float max, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** widthIn(min, max) with defaults. */
    public static Modifier widthIn(h1.p_2 modifier, float min, float max, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
