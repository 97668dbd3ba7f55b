/*
 * Keeps the arguments of one ProductComponents.ActionCard call, so that f can call ActionCard
 * again with the same title, onClick, subtitle and modifier on the composer it is handed.
 */
package app.permissions;

import app.call2.ProductComponents;
import app.functions.Function1;
import app.ui.modifier.Modifier;

/** The restart lambda of ProductComponents.ActionCard (kind 7): runs it again with the same arguments. */
public final class ThemedLambda implements q9.p_2 {
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ThemedLambda(String title, Function1 onClick, String subtitle, Modifier modifier, int changed, int kind) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The flags handed to f are not read; the stored changed value, with 1 OR-ed into it, goes
        // through r0.p_2.B as ActionCard's flags.
        ProductComponents.ActionCard(this.title, this.onClick, this.subtitle, this.modifier,
                (app.ui.Composer) composer, r0.p_2.B(this.changed | 1));
        return c9.a0_2.a;
    }
}
