/*
 * Resets two pieces of UI state, setting selected to false and pending to null, and then forwards
 * the same four arguments unchanged to onSelect. A null argument throws at its getClass check,
 * before either state is changed.
 */
package app.call2;

import app.contacts.Busy;
import app.ui.MutableState;
import core.Unit;
import functions.Function4;
import java.util.List;

public final class ClearSelection implements Function4 {
    public final Function4 onSelect;
    public final MutableState selected;
    public final MutableState pending;

    public ClearSelection(Function4 function4, MutableState mutableState, MutableState mutableState2) {
        this.onSelect = function4;
        this.selected = mutableState;
        this.pending = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        Boolean bl = (Boolean) obj2;
        bl.getClass();
        List list = (List) obj3;
        Busy busy = (Busy) obj4;
        str.getClass();
        list.getClass();
        busy.getClass();
        Boolean bool = Boolean.FALSE;
        // Both resets happen before onSelect runs, so the callback already sees the selection
        // cleared.
        selected.setValue(bool);
        pending.setValue(null);
        onSelect.invoke(str, bl, list, busy);
        return Unit.INSTANCE;
    }
}
