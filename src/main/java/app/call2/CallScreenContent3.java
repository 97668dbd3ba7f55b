/*
 * Draws one call-history row as a full-width ExpandableSection with corners of 22 from a0.e_2.a.
 * Its body is a CallHistoryItem holding the captured call data and callbacks. The composer arrives
 * as the second argument of e and the changed flags as the third; when the S check on those flags
 * fails, V is called and nothing is drawn.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;

public final class CallScreenContent3 implements q9.q_2 {
    public final q9.a_2 $onToggle;
    public final LocalTimeDisplay $formats;
    public final String $name;
    public final boolean $actionsEnabled;
    public final q9.a_2 $onContact;
    public final q9.a_2 $onMessage;
    public final q9.a_2 $onDial;
    public final boolean $missed;
    public final AccessibleDevice $line;
    public final boolean $expanded;
    public final CallEntry $call;
    public final long $tint;

    /**
     * The parameter order differs from the order the fields are declared in, so callers must
     * follow this constructor's order.
     */
    public CallScreenContent3(q9.a_2 onToggle, boolean expanded, long tint, CallEntry call, String name, boolean missed, AccessibleDevice line, LocalTimeDisplay formats, boolean actionsEnabled, q9.a_2 onDial, q9.a_2 onMessage, q9.a_2 onContact) {
        this.$onToggle = onToggle;
        this.$expanded = expanded;
        this.$tint = tint;
        this.$call = call;
        this.$name = name;
        this.$missed = missed;
        this.$line = line;
        this.$formats = formats;
        this.$actionsEnabled = actionsEnabled;
        this.$onDial = onDial;
        this.$onMessage = onMessage;
        this.$onContact = onContact;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r0.e0_2 composer = (r0.e0_2) obj2;
        // The third argument is unboxed directly, so a null value throws NullPointerException.
        int changed = (Integer) obj3;
        // The second argument is false only when changed & 0x11 equals 16; for example changed
        // 0x10 gives false and 0x11 gives true.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            app.ui.modifier.Modifier modifierFillWidth = u.f1_2.c(h1.m_2.a, 1.0F);
            app.ui.shape.CornerShape shape = a0.e_2.a(22);
            // Every captured field except $onToggle goes into the detail content. $onToggle is
            // handed to ExpandableSection directly.
            b1.i_2 details = b1.o_2.d(-1540394160, new CallHistoryItem(this.$expanded, this.$tint, this.$call, this.$name, this.$missed, this.$line, this.$formats, this.$actionsEnabled, this.$onDial, this.$onMessage, this.$onContact), composer);
            // The detail lambda built above with key -1540394160 is passed as content, and 3120
            // and 0 are passed as the trailing flag arguments.
            ProductComponents.ExpandableSection(this.$onToggle, modifierFillWidth, shape, details, composer, 3120, 0);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
