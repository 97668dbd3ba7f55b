// Stand-in for Compose foundation's ClickableKt, BackgroundKt and BorderStroke functions under the obfuscated name o.o_2.
package o;

import platform.UiNode;
import platform.UiTree;

/**
 * Stand-in for Compose foundation's ClickableKt, BackgroundKt and BorderStroke functions under
 * the obfuscated name o.o_2. clickable marks the node it lands on with its click handler; the
 * drawing modifiers hand back the modifier they were given.
 */
public final class o_2 {
    private o_2() {
    }

    /** The clickable modifier element: the node it is applied to gets onClick and enabled. */
    public static final class Clickable implements app.ui.modifier.Modifier, UiTree.NodeDecoration {
        public final Runnable onClick;
        public final boolean enabled;

        public Clickable(Object onClick, boolean enabled) {
            this.onClick = o0.Slots.runnable(onClick);
            this.enabled = enabled;
        }

        @Override
        public void decorate(UiNode node) {
            node.onClick = onClick;
            node.enabled = enabled;
        }
    }

    /** BorderStroke(width, color) (a value only; nothing is drawn). */
    public static final class Border {
        public final float width;
        public final long color;

        public Border(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }

    /** BorderStroke(width, color). */
    public static Border a(float width, long color) {
        return new Border(width, color);
    }

    /** background(modifier, color, shape). */
    public static app.ui.modifier.Modifier g(h1.p_2 modifier, long color, Object shape) {
        return o0.Slots.mod(modifier);
    }

    /** clickable$default(modifier, enabled, onClickLabel, onClick, mask): mask bit 0 leaves enabled true. */
    public static app.ui.modifier.Modifier k(h1.p_2 modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return o0.Slots.mod(modifier.d(new Clickable(onClick, (mask & 1) != 0 || enabled)));
    }
}
