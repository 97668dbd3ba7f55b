/*
 * Keeps an la.a_2, an int, the resume value and a label for NotificationRegistrar.registerOnce.
 * Unlike its siblings, it re-enters through a static call that takes the owner as an argument.
 */
package app.notifications;

public final class SyncPageContinuation extends i9.c_2 {
    public la.a_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final NotificationRegistrar owner;

    public SyncPageContinuation(NotificationRegistrar owner, g9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationRegistrar.registerOnce(this.owner, this);
    }
}
