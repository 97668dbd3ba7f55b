package app.permissions;

import app.functions.Function1;
import java.util.List;

/**
 * The body of ProductComponents.ItemList (composer, changed): a row of segments, one button per
 * item. Clicking a segment (ResultCallback) gives haptic feedback unless it is already selected
 * and hands its index to onSelect; the selected segment is marked with a leading check.
 */
public final class SegmentsLambda implements q9.p_2 {
    public final List items;
    public final int selected;
    public final w1.a_2 tone;
    public final Function1 onSelect;

    public SegmentsLambda(List items, int selected, w1.a_2 tone, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.tone = tone;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        o0.Slots.container("Row", h1.m_2.a, () -> {
            for (int index = 0; index < this.items.size(); index++) {
                String label = String.valueOf(this.items.get(index));
                app.call2.ResultCallback click = new app.call2.ResultCallback(index == this.selected, this.tone, this.onSelect, index, 0);
                o0.h2_2.b(click, null, true, null, null, null, null, null, null,
                        app.call2.ChatComposables.text(569003803 + index, index == this.selected ? "✓ " + label : label),
                        c, 0, 0);
            }
        });
        return c9.a0_2.a;
    }
}
