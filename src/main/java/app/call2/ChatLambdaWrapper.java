/*
 * Holds the arguments of one call to ProductComponents.SelectableChip or
 * ProductComponents.InfoCard, so that f can run that same call again with a new composer. Each
 * constructor sets kind to the target it stands for and fills only the fields that target takes;
 * the rest stay null.
 */
package app.call2;

import app.functions.Function0;
import app.permissions.ComposableFn;
import app.ui.graphics.Shape;
import app.ui.modifier.Modifier;

/**
 * The restart lambda of ProductComponents.SelectableChip and of ProductComponents.InfoCard: it
 * runs the function again with the arguments of its last run (what Compose calls to recompose that
 * one scope).
 */
public final class ChatLambdaWrapper implements q9.p_2 {
    public final int kind;
    public final Function0 onClick;
    public final String label;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Carries selected when kind is 0 and strong when kind is 1.
     */
    public final boolean flag;
    public final ComposableFn content;
    public final int changed;
    public final int defaults;

    /** SelectableChip(onClick, label, modifier, selected). */
    public ChatLambdaWrapper(Function0 onClick, String label, Modifier modifier, boolean selected, int changed, int defaults) {
        this.kind = 0;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.shape = null;
        this.flag = selected;
        this.content = null;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** InfoCard(modifier, shape, strong, content). */
    public ChatLambdaWrapper(Modifier modifier, Shape shape, boolean strong, ComposableFn content, int changed, int defaults) {
        this.kind = 1;
        this.onClick = null;
        this.label = null;
        this.modifier = modifier;
        this.shape = shape;
        this.flag = strong;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Any kind other than 0 goes to InfoCard, but the constructors only ever set 0 or 1.
        if (this.kind == 0) {
            // The changedFlags passed to f are not used: each rerun passes the stored changed
            // value with its lowest bit forced on, together with the stored defaults.
            ProductComponents.SelectableChip(this.onClick, this.label, this.modifier, this.flag,
                    (app.ui.Composer) composer, r0.p_2.B(this.changed | 1), this.defaults);
        } else {
            ProductComponents.InfoCard(this.modifier, this.shape, this.flag, this.content,
                    (app.ui.Composer) composer, r0.p_2.B(this.changed | 1), this.defaults);
        }
        return c9.a0_2.a;
    }
}
