// Stand-in for a Material3 state holding an Animatable in e (SuspendBody kind 14 animates it to 0) under the obfuscated name app.ui.widget.b1_2.
package app.ui.widget;

/**
 * Stand-in for a Material3 state under the obfuscated name app.ui.widget.b1_2: e is the
 * Animatable (m.b_2) that SuspendBody kind 14 animates back to 0 (which snaps here).
 */
public class b1_2 {
    public final m.b_2 e;

    public b1_2(float initialValue) {
        this.e = new m.b_2(initialValue);
    }
}
