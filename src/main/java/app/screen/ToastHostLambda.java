/*
 * Keeps one ProductComponents.ToastHost call's modifier, message, content and changed value, and f
 * repeats that call on whatever composer it receives.
 */
package app.screen;

import app.call2.ProductComponents;
import app.permissions.ComposableFn;
import app.ui.modifier.Modifier;

/** The restart lambda of ProductComponents.ToastHost: runs it again with the same arguments. */
public final class ToastHostLambda implements q9.p_2 {
    public final Modifier modifier;
    public final int message;
    public final ComposableFn content;
    public final int changed;

    public ToastHostLambda(Modifier modifier, int message, ComposableFn content, int changed) {
        this.modifier = modifier;
        this.message = message;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // changedFlags from the caller plays no part; ToastHost gets the changed value captured at
        // construction, with 1 OR-ed into it.
        ProductComponents.ToastHost(this.modifier, this.message, this.content, (app.ui.Composer) composer,
                r0.p_2.B(this.changed | 1));
        return c9.a0_2.a;
    }
}
