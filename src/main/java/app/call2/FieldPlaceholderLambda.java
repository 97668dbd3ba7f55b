package app.call2;

/**
 * Decoration boxes of the message fields, (innerTextField, composer, changed). Kind 0 is the SMS
 * text: the placeholder 短信内容 while the text is empty, then the field.
 */
public final class FieldPlaceholderLambda implements q9.q_2 {
    public final String text;
    public final int kind;

    public FieldPlaceholderLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object e(Object innerTextField, Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        if (this.text == null || this.text.isEmpty()) {
            o0.t3_2.b("短信内容", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        o0.Slots.content(innerTextField, null, c);
        return c9.a0_2.a;
    }
}
