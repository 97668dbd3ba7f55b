/*
 * Records two readiness flags, one for messages and one for incoming calls, plus the
 * NotificationAction to take next. bothReady is derived from the two flags once, in the
 * constructor. Instances compare and hash as values over the two flags and the action.
 */
package app.notifications;

import foreground.NotificationAction;

public final class NotificationAccessState {
    public final boolean messagesReady;
    public final boolean incomingCallsReady;
    public final NotificationAction nextAction;
    public final boolean bothReady;

    public NotificationAccessState(boolean messagesReady, boolean incomingCallsReady, NotificationAction nextAction) {
        this.messagesReady = messagesReady;
        this.incomingCallsReady = incomingCallsReady;
        this.nextAction = nextAction;
        // Because every field is final, bothReady cannot drift from the flags. Example: true and
        // false give false, and only true and true give true.
        this.bothReady = messagesReady && incomingCallsReady;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationAccessState)) {
            return false;
        }
        NotificationAccessState notificationAccessState = (NotificationAccessState) obj;
        // The flags are compared first, and the action is compared only when both flags match.
        if (this.messagesReady != notificationAccessState.messagesReady) {
            return false;
        }
        if (this.incomingCallsReady != notificationAccessState.incomingCallsReady) {
            return false;
        }
        // equals and hashCode skip bothReady because it follows from the two flags. nextAction is
        // compared by reference and may be null, which hashes to 0.
        return this.nextAction == notificationAccessState.nextAction;
    }

    @Override
    public final int hashCode() {
        int hash = f5.a0_2.b(Boolean.hashCode(this.messagesReady) * 31, 31, this.incomingCallsReady);
        NotificationAction notificationAction = this.nextAction;
        return hash + (notificationAction == null ? 0 : notificationAction.hashCode());
    }

    @Override
    public final String toString() {
        return "NotificationAccessState(messagesReady=" + this.messagesReady + ", incomingCallsReady=" + this.incomingCallsReady + ", nextAction=" + this.nextAction + ")";
    }
}
