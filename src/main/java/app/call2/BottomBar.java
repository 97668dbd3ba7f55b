/*
 * Draws one of two bars from a single boolean: kind 0 the status line, any other kind the flag
 * banner, each with flags from updateChangedFlags(1).
 */
package app.call2;

import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import app.ui.Composer;

public final class BottomBar implements Function2 {
    public final int kind;
    public final boolean flag;

    /**
     * changed is dropped; only flag and kind are kept for invoke.
     */
    public BottomBar(boolean flag, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The second invoke argument is never read here.
        switch (kind) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ProductComponents.statusLine(flag, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    CallScreenKt.flagBanner(flag, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
