package app.task;

import app.call2.ProductComponents;
import app.call2.NavIcon;
import app.calling.CallEntry;

/**
 * The avatar of a call history row (CallHistoryItem's circle): the mark of the call's direction,
 * missed incoming calls their own, in the row's tint, which also colours the circle around it.
 */
public final class LayoutLambda implements q9.p_2 {
    public final CallEntry entry;
    public final long tint;

    public LayoutLambda(CallEntry entry, long tint) {
        this.entry = entry;
        this.tint = tint;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        r0.e0_2 composer = (r0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean outgoing = "outgoing".equals(entry.direction);
            boolean missed = !outgoing && ("no_answer".equals(entry.endReason) || "rejected".equals(entry.endReason));
            NavIcon icon = outgoing ? NavIcon.PhoneOutgoing : missed ? NavIcon.PhoneMissed : NavIcon.PhoneIncoming;
            ProductComponents.StatusLabel(icon, outgoing ? "去电" : missed ? "未接" : "来电", o0.Slots.mod(h1.m_2.a), tint, composer, 0);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
