package app.call2;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;

/**
 * Three-argument composable lambda. Only the second argument (composer) and third (change flags)
 * are read. The first is ignored.
 */
public final class CallScreenContent3 implements q9.q_2 {
    public final q9.a_2 $content;
    public final LocalTimeDisplay $avatar;
    public final String $counterpart;
    public final boolean $expanded;
    public final q9.a_2 $onCancel;
    public final q9.a_2 $onRetry;
    public final q9.a_2 $onSend;
    public final boolean $outgoing;
    public final AccessibleDevice $selectedContact;
    public final boolean $showTimer;
    public final CallEntry $state;
    public final long $timerPanelState;

    public CallScreenContent3(q9.a_2 content, boolean showTimer, long timerPanelState, CallEntry state, String counterpart, boolean outgoing, AccessibleDevice selectedContact, LocalTimeDisplay avatar, boolean expanded, q9.a_2 onSend, q9.a_2 onRetry, q9.a_2 onCancel) {
        this.$content = content;
        this.$showTimer = showTimer;
        this.$timerPanelState = timerPanelState;
        this.$state = state;
        this.$counterpart = counterpart;
        this.$outgoing = outgoing;
        this.$selectedContact = selectedContact;
        this.$avatar = avatar;
        this.$expanded = expanded;
        this.$onSend = onSend;
        this.$onRetry = onRetry;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r0.e0_2 composer = (r0.e0_2) obj2;
        int changed = (Integer) obj3;
        // Unlike the two-argument lambdas, this uses mask 0x11. The body is skipped only when bit
        // 4 is set and bit 0 is clear.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            app.ui.modifier.Modifier modifierFillWidth = u.f1_2.c(h1.m_2.a, 1.0F);
            app.ui.shape.CornerShape shape = a0.e_2.a(22);
            // Every captured field except $content goes into the detail content. $content is
            // handed to ExpandableSection directly.
            b1.i_2 details = b1.o_2.d(-1540394160, new CallHistoryItem(this.$showTimer, this.$timerPanelState, this.$state, this.$counterpart, this.$outgoing, this.$selectedContact, this.$avatar, this.$expanded, this.$onSend, this.$onRetry, this.$onCancel), composer);
            // The section fills the full width and uses corner size 22.
            ProductComponents.ExpandableSection(this.$content, modifierFillWidth, shape, details, composer, 3120, 0);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
