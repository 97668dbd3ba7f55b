package app.call2;

/**
 * A one-argument callback with its argument fixed, as a no-argument action (like ClickAction):
 * kind 1 asks for the contacts permission through the activity's permission request, which the
 * contact import needs; kind 0 passes null.
 */
public final class ArgumentAction implements app.functions.Function0 {
    public final kotlin.jvm.functions.Function1<Object, Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ArgumentAction(Object callback, int kind) {
        this.callback = (kotlin.jvm.functions.Function1<Object, Object>) callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.kind == 1 ? ui.PermissionType.Contacts : null);
        return kotlin.Unit.INSTANCE;
    }
}
