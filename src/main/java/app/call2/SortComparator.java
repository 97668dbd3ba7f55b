/*
 * Orders conversations by the at value of each one's last message, with the arguments swapped when
 * order is 0. Any other order compares messages by their own at value in argument order.
 */
package app.call2;

import java.util.Comparator;

// Conversations sort newest first, messages oldest first
public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0: {
                return g5.w_2.o(((MessageConversation)b).getLastMessage().at, ((MessageConversation)a).getLastMessage().at);
            }
            default: {
                return g5.w_2.o(((ConversationMessage)a).at, ((ConversationMessage)b).at);
            }
        }
    }
}
