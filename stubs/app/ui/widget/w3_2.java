// Stand-in for a Material3 state that follows an interaction source (r) under the obfuscated name app.ui.widget.w3_2.
package app.ui.widget;

/**
 * Stand-in for a Material3 state under the obfuscated name app.ui.widget.w3_2: r is the
 * interaction source whose interactions (r.a) SuspendBody kind 16 collects with fa.t_2 kind 7.
 */
public class w3_2 {
    public final s.k_2 r;

    public w3_2(s.k_2 interactionSource) {
        this.r = interactionSource;
    }
}
