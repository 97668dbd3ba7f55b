package app.call2;

/**
 * The view model's five-argument action as the function reference ScreenContent2 remembers:
 * updateContact(contactId, displayName, favorite, numbers, avatarEdit), which comes with the
 * contacts job.
 */
public final class FiveArgReference extends r9.h_2 implements app.functions.Function5, app.reflect.KFunction {
    public FiveArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    @Override
    public Object invoke(Object contactId, Object displayName, Object favorite, Object numbers, Object avatarEdit) {
        throw new UnsupportedOperationException("view model action " + this.name + " is not written yet");
    }
}
