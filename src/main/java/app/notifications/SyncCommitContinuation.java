package app.notifications;

import app.storage.NotificationRegistrationState;

/**
 * Saves an la.a_2, a NotificationRegistrationState and two ints across suspensions of
 * NotificationRegistrar.bootstrapAndRegister. Its counter is stateLabel rather than label.
 */
public final class SyncCommitContinuation extends i9.c_2 {
    public la.a_2 L$0;
    public NotificationRegistrationState L$1;
    public int I$0;
    public int Z$0;
    public Object result;
    public int stateLabel;
    public final NotificationRegistrar owner;

    public SyncCommitContinuation(NotificationRegistrar owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        // bootstrapAndRegister gets only this object, so it must restore its locals from the
        // fields above.
        return this.owner.bootstrapAndRegister(this);
    }
}
