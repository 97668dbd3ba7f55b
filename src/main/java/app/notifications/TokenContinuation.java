/*
 * Keeps a saved la.a_2 value and two ints for NotificationRegistrar.loadToken between re-entries.
 * o records the value it receives and calls loadToken again with itself as the only argument.
 */
package app.notifications;

public final class TokenContinuation extends i9.c_2 {
    public la.a_2 savedLock;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;
    public final NotificationRegistrar owner; // PageStore in the decompiled code: the registrar under another name

    public TokenContinuation(NotificationRegistrar pageStore, i9.c_2 continuation) {
        super(continuation);
        this.owner = pageStore;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadToken(this);
    }
}
