package app.call2;

/**
 * The view model's one-flag setters as function references ScreenContent2 remembers, by kind:
 * kind 0 is setMuted(muted), which comes with the call audio job.
 */
public final class BooleanSetterReference extends r9.h_2 implements app.functions.Function1, app.reflect.KFunction {
    public final int kind;

    public BooleanSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            ((CallViewModel) this.e).setMuted((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("view model action " + this.name + " is not written yet");
    }
}
