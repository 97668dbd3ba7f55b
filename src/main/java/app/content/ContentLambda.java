package app.content;

/**
 * Content lambdas of the product components. Kind 8 is the body of ProductComponents.ToastHost's
 * AnimatedVisibility (scope, composer, changed): it shows the toast's content.
 */
public final class ContentLambda implements q9.q_2 {
    public final int kind;
    public final Object content;

    public ContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        o0.Slots.content(this.content, null, (app.ui.Composer) composer);
        return c9.a0_2.a;
    }
}
