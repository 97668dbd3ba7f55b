/*
 * Keeps the locals of NotificationRegistrar.sign across re-entries: three strings, a
 * FirebaseClientConfiguration, a NotificationRegistrationState and an int. o records the value it
 * is given and calls sign again with two nulls and itself, so IOException and
 * NoSuchAlgorithmException from sign pass through.
 */
package app.notifications;

import app.calling.FirebaseClientConfiguration;
import app.storage.NotificationRegistrationState;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class SignContinuation extends i9.c_2 {
    public String savedString;
    public FirebaseClientConfiguration savedConfiguration;
    public String secondString;
    public NotificationRegistrationState savedState;
    public String thirdString;
    public int savedInt;
    public Object result;
    public int label;
    public final NotificationRegistrar owner; // PageStore in the decompiled code: the registrar under another name

    public SignContinuation(NotificationRegistrar pageStore, i9.c_2 continuation) {
        super(continuation);
        this.owner = pageStore;
    }

    @Override
    public final Object o(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sign(null, null, this);
    }
}
