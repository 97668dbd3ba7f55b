/*
 * Runs ProductComponents.ItemList again, when the composer restarts its group, with the items,
 * selected index, select callback and modifier it was first called with, so the list is redrawn
 * from the arguments captured at construction.
 */
package app.tasks2;

import app.call2.ProductComponents;
import app.functions.Function1;
import app.ui.modifier.Modifier;
import java.util.List;

/** The restart lambda of ProductComponents.ItemList (kind 1): runs it again with the same arguments. */
public final class ItemListLambda implements q9.p_2 {
    public final List items;
    public final int selected;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ItemListLambda(List items, int selected, Function1 onSelect, Modifier modifier, int changed, int kind) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The call uses the stored changed flags with bit 1 set, passed through r0.p_2.B, rather
        // than the changedFlags given to f.
        ProductComponents.ItemList(this.items, this.selected, this.onSelect, this.modifier, (app.ui.Composer) composer,
                r0.p_2.B(this.changed | 1));
        return c9.a0_2.a;
    }
}
