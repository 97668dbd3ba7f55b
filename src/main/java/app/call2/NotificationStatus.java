/*
 * Keeps the arguments of one ProductComponents.LabeledSwitch call so the composer can replay it: f
 * ignores its own changedFlags argument and calls LabeledSwitch again with the stored values.
 */
package app.call2;

import app.functions.Function0;
import app.ui.modifier.Modifier;

/**
 * The restart lambda of ProductComponents.LabeledSwitch (kind 2): runs it again with the same
 * arguments.
 */
public final class NotificationStatus implements q9.p_2 {
    public final String label;
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public NotificationStatus(String label, boolean checked, Function0 onCheckedChange, Modifier modifier, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // kind is stored but not passed to LabeledSwitch, and changed goes through r0.p_2.B with
        // its lowest bit set (changed | 1).
        ProductComponents.LabeledSwitch(this.label, this.checked, this.onCheckedChange, this.modifier,
                (app.ui.Composer) composer, r0.p_2.B(this.changed | 1));
        return c9.a0_2.a;
    }
}
