/*
 * Saves a NotificationRegistrationState, a String and a Failure across suspensions of
 * NotificationRegistrar.uploadRegistration. Its o re-enters that method with two null arguments
 * and itself.
 */
package app.notifications;

import app.calling.Failure;
import app.storage.NotificationRegistrationState;

public final class SyncRemovalContinuation extends i9.c_2 {
    public NotificationRegistrationState L$0;
    public String L$1;
    public Failure L$2;
    public Object result;
    public int label;
    public final NotificationRegistrar owner;

    public SyncRemovalContinuation(NotificationRegistrar owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadRegistration(null, null, this);
    }
}
