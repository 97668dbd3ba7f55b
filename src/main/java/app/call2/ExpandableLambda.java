/*
 * Keeps the arguments of one ProductComponents.ExpandableSection call so the composer can replay
 * it: f ignores its own changedFlags argument and calls ExpandableSection again with the stored
 * values.
 */
package app.call2;

import app.permissions.ComposableFn;
import app.ui.graphics.Shape;
import app.ui.modifier.Modifier;

/** The restart lambda of ProductComponents.ExpandableSection: runs it again with the same arguments. */
public final class ExpandableLambda implements q9.p_2 {
    public final q9.a_2 onClick;
    public final Modifier modifier;
    public final Shape shape;
    public final ComposableFn content;
    public final int changed;
    public final int defaults;

    public ExpandableLambda(q9.a_2 onClick, Modifier modifier, Shape shape, ComposableFn content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The stored changed flags go through r0.p_2.B with their lowest bit forced on (changed |
        // 1), while defaults is passed as stored.
        ProductComponents.ExpandableSection(this.onClick, this.modifier, this.shape, this.content,
                (app.ui.Composer) composer, r0.p_2.B(this.changed | 1), this.defaults);
        return c9.a0_2.a;
    }
}
