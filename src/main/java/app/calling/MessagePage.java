/*
 * One page of messages: the list as given plus an optional MessageCursor for the next request.
 */
package app.calling;

import app.runtime.Equality;
import java.util.ArrayList;

public final class MessagePage {
    public final MessageCursor nextCursor;
    /**
     * Raw ArrayList kept by reference, so later changes to the caller's list show through this
     * page and change its hash.
     */
    public final ArrayList messages;

    public MessagePage(ArrayList messageList, MessageCursor messageCursor) {
        this.messages = messageList;
        this.nextCursor = messageCursor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessagePage) {
                MessagePage messagePage = (MessagePage) obj;
                // messages must be non-null; nextCursor may be null and two null cursors compare
                // equal.
                if (this.messages.equals(messagePage.messages) && Equality.areEqual(this.nextCursor, messagePage.nextCursor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.messages.hashCode() * 31;
        MessageCursor messageCursor = this.nextCursor;
        // A null cursor adds 0 to the list's hash times 31.
        return hashCode + (messageCursor == null ? 0 : messageCursor.hashCode());
    }

    public final String toString() {
        return "MessagePage(messages=" + this.messages + ", nextCursor=" + this.nextCursor + ")";
    }
}
