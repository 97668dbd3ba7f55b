package app.ui.widget;

import app.call2.ConversationMessage;
import app.call2.LocalTimeDisplay;
import java.util.List;
import java.util.Map;

/**
 * The lazy content of a conversation (MessageComposeContent's list, laid out from the bottom): the
 * messages come newest first; each is an item of the first commit's DateSeparator (the day above a
 * message that starts a day, then its bubble), added oldest first so that the outline reads in
 * time order, with the MMS parts' media states, the part action and the retry and cancel of a
 * failed send.
 */
public final class MessageListContent implements functions.Function1 {
    public final List messages;
    public final LocalTimeDisplay formats;
    public final Map attachmentsByKey;
    public final boolean outgoing;
    public final functions.Function1 onPartAction;
    public final functions.Function0 retry;
    public final functions.Function0 cancel;

    public MessageListContent(List messages, LocalTimeDisplay formats, Map attachmentsByKey, boolean outgoing,
            functions.Function1 onPartAction, functions.Function0 retry, functions.Function0 cancel) {
        this.messages = messages;
        this.formats = formats;
        this.attachmentsByKey = attachmentsByKey;
        this.outgoing = outgoing;
        this.onPartAction = onPartAction;
        this.retry = retry;
        this.cancel = cancel;
    }

    @Override
    public final Object invoke(Object scope) {
        w.g_2 list = (w.g_2) scope;
        for (int index = this.messages.size() - 1; index >= 0; index--) {
            ConversationMessage message = (ConversationMessage) this.messages.get(index);
            app.call2.DateSeparator item = new app.call2.DateSeparator(index, this.messages, this.formats, message,
                    this.attachmentsByKey, this.outgoing, this.onPartAction, this.retry, this.cancel);
            list.c(message.messageId, null, new b1.i_2(-1135069472, item, true));
        }
        return c9.a0_2.a;
    }
}
