/*
 * Holds the arguments of one ButtonContent call so the composer can run it again later. invoke
 * casts its first argument to the Composer and replays the stored text, color, enabled state,
 * click handler and filled flag with it.
 */
package app.call2;

import app.ui.ComposeEffects;
import app.ui.Composer;
import core.Unit;
import functions.Function0;
import functions.Function2;

public final class ButtonContent implements Function2 {
    public final String text;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean filled;
    public final int changedFlags;

    public ButtonContent(String text, long color, boolean enabled, Function0 onClick, boolean filled, int changedFlags) {
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.filled = filled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        // The low bit is always set on the stored flags before ComposeEffects.updateChangedFlags
        // adjusts them for the replayed call.
        int flags = ComposeEffects.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt.ButtonContent(text, color, enabled, onClick, filled, composer, flags);
        return Unit.INSTANCE;
    }
}
