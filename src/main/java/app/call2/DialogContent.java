/*
 * Draws the tab option control for tab and onSelect: kind 0 through optionRow, any other kind
 * through optionList, each with flags from updateChangedFlags(1).
 */
package app.call2;

import core.Unit;
import functions.Function1;
import functions.Function2;
import runtime.ComposeUtils;
import app.ui.Composer;

public final class DialogContent implements Function2 {
    public final int kind;
    public final int tab;
    public final Function1 onSelect;

    /**
     * changed is not stored, and invoke never reads its second argument.
     */
    public DialogContent(int tab, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Both calls take the same three values; only the function called differs.
        switch (kind) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    CallScreenKt.optionRow(tab, onSelect, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    CallScreenKt.optionList(tab, onSelect, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
