package app.call2;

/**
 * Message bubble pieces, composable lambdas (composer, changed). Kind 29 is a message's text:
 * its body, then the text parts of an MMS (other parts are shown as attachments).
 */
public final class ConversationHeader implements q9.p_2 {
    public final int kind;
    public final ConversationMessage message;

    public ConversationHeader(int kind, ConversationMessage message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        if (this.message.body != null && !this.message.body.isEmpty()) {
            ChatComposables.label(this.message.body, c);
        }
        if (this.message.mmsParts != null) {
            for (Object item : this.message.mmsParts) {
                ConversationMmsPart part = (ConversationMmsPart) item;
                if ("text".equals(part.part.kind) && part.part.text != null && !part.part.text.isEmpty()) {
                    ChatComposables.label(part.part.text, c);
                }
            }
        }
        return c9.a0_2.a;
    }
}
