/*
 * Stores the arguments of one ChatComposables.ReplyInput call and replays them every time invoke
 * runs, casting the first argument to the composer. Both variant branches make the identical call,
 * so variant only picks a branch and never changes the output. The flags field goes through
 * unchanged as the last argument, while the changed-flags argument is computed afresh on each
 * call.
 */
package app.call2;

import app.draw.LowEndState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of smsComposer (ChatComposables.ReplyInput) so the call can be replayed later with whatever composer is
 * passed in. p2 is never read.
 */
public final class DialerContent implements Function2 {
    /**
     * Only selects a switch branch in invoke; both branches do the same thing.
     */
    public final int variant;
    public final String label;
    public final String subtitle;
    public final Function1 onSelected;
    public final boolean selected;
    public final Function0 onLongPress;
    public final boolean expanded;
    public final Function1 onChanged;
    public final Function0 onDismiss;
    public final LowEndState colors;
    public final int flags;

    public DialerContent(String label, String subtitle, Function1 onSelected, boolean selected, Function0 onLongPress, boolean expanded, Function1 onChanged, Function0 onDismiss, LowEndState colors, int changed, int flags, int variant) {
        this.variant = variant;
        this.label = label;
        this.subtitle = subtitle;
        this.onSelected = onSelected;
        this.selected = selected;
        this.onLongPress = onLongPress;
        this.expanded = expanded;
        this.onChanged = onChanged;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                r0.e0_2 composer = (r0.e0_2) p1;
                // Recomputed on every invoke from the constant 196609, independent of any value
                // given to the constructor.
                int changedFlags = r0.p_2.B(196609);
                ChatComposables.ReplyInput(this.label, this.subtitle, this.onSelected, this.selected, this.onLongPress, this.expanded, this.onChanged, this.onDismiss, this.colors, composer, changedFlags, this.flags);
                break;
            }
            default: {
                r0.e0_2 composer = (r0.e0_2) p1;
                int changedFlags = r0.p_2.B(196609);
                ChatComposables.ReplyInput(this.label, this.subtitle, this.onSelected, this.selected, this.onLongPress, this.expanded, this.onChanged, this.onDismiss, this.colors, composer, changedFlags, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
