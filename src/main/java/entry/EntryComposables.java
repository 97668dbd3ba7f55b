package entry;

/**
 * The slots of ContentBlock's number editor: the two field labels and the remove button's content
 * (the same texts as the contact form's number card, o0.f_2).
 */
public final class EntryComposables {
    private EntryComposables() {
    }

    public static final functions.Function2 firstLabel = label("标签");
    public static final functions.Function2 secondLabel = label("号码");
    public static final functions.Function2 removeIcon = label("移除此号码");

    private static functions.Function2 label(String text) {
        return (composer, changed) -> {
            o0.t3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) composer, 6, 0, 262142);
            return c9.a0_2.a;
        };
    }
}
