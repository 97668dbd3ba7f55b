package app.call2;

/**
 * The sign-in button's click (kind 1): hands the typed username and password to the submit
 * action (the view model's login), read at the moment of the click.
 */
public final class ValueChangeLambda implements q9.a_2 {
    public final q9.p_2 onSubmit;
    public final r0.u0_2 firstField;
    public final r0.u0_2 secondField;
    public final int kind;

    public ValueChangeLambda(q9.p_2 onSubmit, r0.u0_2 firstField, r0.u0_2 secondField, int kind) {
        this.onSubmit = onSubmit;
        this.firstField = firstField;
        this.secondField = secondField;
        this.kind = kind;
    }

    @Override
    public Object b() {
        this.onSubmit.f(this.firstField.getValue(), this.secondField.getValue());
        return c9.a0_2.a;
    }
}
