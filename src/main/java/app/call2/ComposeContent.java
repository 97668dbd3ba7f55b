/*
 * Stores every argument of CallScreenKt.renderCallScreen together with its change masks, and
 * repeats that call when invoked with a composer. The first mask gets bit 0 set before it passes
 * through updateChangedFlags. The second mask passes through updateChangedFlags unchanged, and the
 * default flags are passed as stored. The returned value is always Unit.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;
import app.ui.ComposeEffects;
import app.ui.Composer;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposeContent implements Function2 {
    public final CallEntry account;
    public final AccessibleDevice settings;
    public final String label;
    public final HomeState style;
    public final boolean selected;
    public final boolean expanded;
    public final boolean loading;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function1 onChange;
    /**
     * First change mask for the render call; bit 0 is forced on each time it is replayed.
     */
    public final int changed;
    /**
     * Second change mask; it goes through updateChangedFlags without any bit forced.
     */
    public final int changed1;
    /**
     * Passed to renderCallScreen as stored, with no adjustment.
     */
    public final int defaultFlags;

    public ComposeContent(CallEntry callEntry, AccessibleDevice accessibleDevice, String str, HomeState homeState, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function1 function1, Function2 function2, Function1 function12, int i, int i2, int i3) {
        this.account = callEntry;
        this.settings = accessibleDevice;
        this.label = str;
        this.style = homeState;
        this.selected = z;
        this.expanded = z2;
        this.loading = z3;
        this.visible = z4;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.content = function2;
        this.onChange = function12;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before the update means a stored mask of 6 is updated as 7.
        int updateChangedFlags = ComposeEffects.updateChangedFlags(this.changed | 1);
        int i = this.changed1;
        CallEntry account = this.account;
        AccessibleDevice settings = this.settings;
        String label = this.label;
        HomeState style = this.style;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        boolean loading = this.loading;
        boolean visible = this.visible;
        Function0 onDismiss = this.onDismiss;
        Function1 onSelect = this.onSelect;
        Function2 content = this.content;
        Function1 onChange = this.onChange;
        int updateChangedFlags2 = ComposeEffects.updateChangedFlags(i);
        // The captured values are replayed in the same order as the renderCallScreen parameters,
        // followed by the composer and the three flag values.
        CallScreenKt.renderCallScreen(account, settings, label, style, selected, expanded, loading, visible, onDismiss, onSelect, content, onChange, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
