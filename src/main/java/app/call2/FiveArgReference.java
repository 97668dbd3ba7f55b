package app.call2;

/**
 * The view model's five-argument action as the function reference ScreenContent2 remembers:
 * updateContact(contactId, displayName, favorite, numbers, avatarEdit). It runs as the first
 * commit's adapted reference of the same action (SubmitAction: the edit as FindAndSendCoroutine
 * through launchContactEdit).
 */
public final class FiveArgReference extends r9.h_2 implements app.functions.Function5, app.reflect.KFunction {
    public FiveArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.edit = new SubmitAction(arity, receiver, owner, name, signature, flags, extra);
    }

    /** The same reference as the first commit's SubmitAction, which does the edit. */
    public final SubmitAction edit;

    @Override
    public Object invoke(Object contactId, Object displayName, Object favorite, Object numbers, Object avatarEdit) {
        return this.edit.invoke(contactId, displayName, favorite, numbers, avatarEdit);
    }
}
