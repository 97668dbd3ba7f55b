/*
 * Captures every argument of one CallScreenKt.ActionRow call so that the call can be repeated
 * later. invoke takes a composer object and an Integer, then calls ActionRow again with the stored
 * values, that composer and a changed value derived from the stored one. The Integer argument is
 * cast but its value is never read.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowRestart implements Function2 {
    public final String label;
    public final ActionType type;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean loading;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionRowRestart(String label, ActionType type, boolean enabled, boolean highlighted, boolean loading,
            Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.type = type;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        r0.e0_2 composer = (r0.e0_2) arg0;
        ((Integer) arg1).getClass();
        // The stored changed value has its lowest bit forced on before it goes through r0.p_2.B (4
        // becomes 5, and 5 stays 5), while defaults is forwarded unchanged.
        int updatedChanged = r0.p_2.B(changed | 1);
        CallScreenKt.ActionRow(label, type, enabled, highlighted, loading, onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
