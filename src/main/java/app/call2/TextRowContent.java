package app.call2;

/**
 * A composable lambda (composer, changed) that shows one text: the chip text of the privacy
 * preview (kind 0), the title and the message of ProductComponents.ConfirmDeleteDialog (kinds 3
 * and 4) and the licenses text (kind 7, in SmsInputContent's list).
 */
public final class TextRowContent implements q9.p_2 {
    public final String text;
    public final int kind;

    public TextRowContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        if (c.S(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            o0.t3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            c.V();
        }
        return c9.a0_2.a;
    }
}
