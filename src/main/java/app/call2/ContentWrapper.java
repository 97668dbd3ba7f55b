/*
 * Bundles a HomeState, a LocalTimeDisplay, a boolean and eight more values into one q9.p_2 object
 * whose f hands them on unchanged, in the same order, with the composer it receives.
 */
package app.call2;

/**
 * Defers to CallScreenKt.CallsTab with the eleven values captured at construction.
 */
public final class ContentWrapper implements q9.p_2 {
    public final HomeState state;
    public final LocalTimeDisplay timeDisplay;
    public final boolean micGranted;
    public final q9.q_2 redial;
    public final q9.a_2 acknowledgeCallHistory;
    public final q9.l_2 contactName;
    public final q9.p_2 composeMessageFromLine;
    public final q9.l_2 openOrCreateContact;
    public final q9.p_2 deleteCallRecord;
    public final q9.a_2 dismissCallOperation;
    public final int unused;

    public ContentWrapper(HomeState homeState, LocalTimeDisplay timeDisplay, boolean micGranted, q9.q_2 redial, q9.a_2 acknowledgeCallHistory, q9.l_2 contactName, q9.p_2 composeMessageFromLine, q9.l_2 openOrCreateContact, q9.p_2 deleteCallRecord, q9.a_2 dismissCallOperation, int unused,
            int flags) {
        this.state = homeState;
        this.timeDisplay = timeDisplay;
        this.micGranted = micGranted;
        this.redial = redial;
        this.acknowledgeCallHistory = acknowledgeCallHistory;
        this.contactName = contactName;
        this.composeMessageFromLine = composeMessageFromLine;
        this.openOrCreateContact = openOrCreateContact;
        this.deleteCallRecord = deleteCallRecord;
        this.dismissCallOperation = dismissCallOperation;
        this.unused = unused;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj must be the composer; any other type makes this cast throw ClassCastException.
        r0.e0_2 composer = (r0.e0_2) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are always r0.p_2.B(73), computed fresh on each call; the Integer in
        // obj2 is unboxed and then dropped.
        int changedFlags = r0.p_2.B(73);
        CallScreenKt.CallsTab(this.state, this.timeDisplay, this.micGranted, this.redial, this.acknowledgeCallHistory, this.contactName, this.composeMessageFromLine, this.openOrCreateContact, this.deleteCallRecord, this.dismissCallOperation, this.unused, composer, changedFlags);
        return c9.a0_2.a;
    }
}
