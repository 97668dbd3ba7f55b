/*
 * Keeps the arguments of one CommonComposables.Label call and repeats that call when invoke
 * receives a composer and an Integer. The Integer is cast but its value is not used.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRestart implements Function2 {
    public final String text;
    public final h1.p_2 modifier;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public LabelRestart(String text, h1.p_2 modifier, boolean highlighted, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        r0.e0_2 composer = (r0.e0_2) arg0;
        ((Integer) arg1).getClass();
        // The lowest bit of the stored changed value is set before it goes through r0.p_2.B (for
        // example, 6 becomes 7), and defaults is passed on unchanged.
        int updatedChanged = r0.p_2.B(changed | 1);
        CommonComposables.Label(text, modifier, highlighted, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
