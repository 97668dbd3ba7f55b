/*
 * Keeps the state of NotificationRegistrar.loadKey across re-entries, including a saved la.a_2
 * value, an object, two ints and a flag. o stores the value it gets and calls loadKey again with
 * itself, letting its IOException and NoSuchAlgorithmException through.
 */
package app.notifications;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class KeyContinuation extends i9.c_2 {
    public la.a_2 savedLock;
    public Object savedObject;
    public int firstInt;
    public int secondInt;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final NotificationRegistrar owner; // PageStore in the decompiled code: the registrar under another name

    public KeyContinuation(NotificationRegistrar pageStore, i9.c_2 continuation) {
        super(continuation);
        this.owner = pageStore;
    }

    @Override
    public final Object o(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadKey(this);
    }
}
