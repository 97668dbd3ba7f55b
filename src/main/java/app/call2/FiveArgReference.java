package app.call2;

/**
 * The view model's five-argument action as the function reference ScreenContent2 remembers:
 * updateContact(contactId, displayName, favorite, numbers, avatarEdit).
 */
public final class FiveArgReference extends r9.h_2 implements app.functions.Function5, app.reflect.KFunction {
    public FiveArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    @Override
    public Object invoke(Object contactId, Object displayName, Object favorite, Object numbers, Object avatarEdit) {
        ((CallViewModel) this.e).updateContact((String) contactId, (String) displayName, (Boolean) favorite,
                (java.util.List) numbers, (app.contacts.Busy) avatarEdit);
        return kotlin.Unit.INSTANCE;
    }
}
