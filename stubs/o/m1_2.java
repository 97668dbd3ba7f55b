// Stand-in for Compose foundation's ScrollingLayoutNode (verticalScroll / horizontalScroll's
// layout) under its obfuscated name o.m1_2: r is its ScrollState, s whether it scrolls vertically.
package o;

public class m1_2 {
    /** Compose's ScrollState: a is its value (an int state, g() reads it). */
    public static class ScrollState {
        public final app.ui.Animatable a;

        public ScrollState(int initial) {
            this.a = new app.ui.Animatable(initial);
        }
    }

    public ScrollState r;
    public boolean s;

    public m1_2(ScrollState scrollerState, boolean isVertical) {
        this.r = scrollerState;
        this.s = isVertical;
    }
}
