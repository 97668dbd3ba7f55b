/*
 * Carries only a result and a label for NotificationRegistrar.loadDevice. o saves the value it is
 * given and calls loadDevice again with itself as the sole argument.
 */
package app.notifications;

public final class DeviceContinuation extends i9.c_2 {
    public Object result;
    public int label;
    public final NotificationRegistrar owner; // PageStore in the decompiled code: the registrar under another name

    public DeviceContinuation(NotificationRegistrar pageStore, i9.c_2 continuation) {
        super(continuation);
        this.owner = pageStore;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDevice(this);
    }
}
