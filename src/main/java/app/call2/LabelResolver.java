/*
 * Resolves an id for one of three lookups chosen by kind and wraps the result, which may be null,
 * with r0.p_2.s. Kind 0 maps the source's focused message id to the key of the conversation
 * holding that message. Kind 1 passes the selected line id and the entries to
 * DeviceSelection.resolveDeviceId. Any other kind returns the focused call id, but only when some
 * entry carries it.
 */
package app.call2;

import app.calling.CallEntry;
import java.util.ArrayList;

public final class LabelResolver implements q9.a_2 {
    public final int kind;
    public final HomeState source;
    /**
     * The element type depends on kind: MessageConversation for 0 and CallEntry for the default
     * branch. Kind 1 hands the list on unchanged.
     */
    public final ArrayList entries;

    public LabelResolver(HomeState source, ArrayList entries, int kind) {
        this.kind = kind;
        this.source = source;
        this.entries = entries;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                String focusedMessageId = this.source.focusedMessageId;
                String conversationId = null;
                // A null focused message id skips the search and yields s(null).
                if (focusedMessageId != null) {
                    ArrayList entries = this.entries;
                    int size = entries.size();
                    int i = 0;
                    Object next;
                    // Conversations are scanned in list order and the first one holding a matching
                    // message wins. Conversations with empty message lists are skipped.
                    conversations: while (true) {
                        if (i >= size) {
                            next = null;
                            break;
                        }
                        next = entries.get(i);
                        i++;
                        ArrayList messages = ((MessageConversation)next).messages;
                        if (messages.isEmpty()) {
                            continue;
                        }
                        int messageCount = messages.size();
                        int j = 0;
                        String messageId;
                        do {
                            if (j >= messageCount) {
                                continue conversations;
                            }
                            Object message = messages.get(j);
                            j++;
                            messageId = ((ConversationMessage)message).messageId;
                            // Compare only the part after the first ':'
                            int separator = z9.i_2.A0(messageId, ':', 0, 6);
                            if (separator != -1) {
                                // For example, id a:b:c is compared as b:c, while an id with no
                                // colon is compared whole.
                                separator++;
                                messageId = messageId.substring(separator, messageId.length());
                            }
                        } while (!messageId.equals(focusedMessageId));
                        break;
                    }
                    MessageConversation conversation = (MessageConversation)next;
                    if (conversation != null) {
                        conversationId = conversation.key;
                    }
                }
                return r0.p_2.s(conversationId);
            }
            case 1: {
                ArrayList entries = this.entries;
                // The lookup is delegated to LineResolver (DeviceSelection) with the selected line id and the
                // entries.
                return r0.p_2.s(DeviceSelection.resolveDeviceId(this.source.selectedLineId, entries));
            }
            default: {
                // An entry matches when r9.j_2.a accepts its id against focusedCallId. A null
                // focused id, an empty list or no matching entry all yield s(null).
                String focusedCallId = this.source.focusedCallId;
                if (focusedCallId != null) {
                    ArrayList entries = this.entries;
                    if (!entries.isEmpty()) {
                        int size = entries.size();
                        int i = 0;
                        Object next;
                        do {
                            if (i >= size) {
                                String none = null;
                                return r0.p_2.s(none);
                            }
                            next = entries.get(i);
                            i++;
                        } while (!r9.j_2.a(((CallEntry)next).id, focusedCallId));
                        return r0.p_2.s(focusedCallId);
                    }
                }
                focusedCallId = null;
                return r0.p_2.s(focusedCallId);
            }
        }
    }
}
