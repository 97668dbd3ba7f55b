package app.call2;

import java.util.ArrayList;

/**
 * The messages of one line with one number, as the Messages tab lists them: received and sent SMS
 * and MMS together (ConversationMessage), oldest first. key is the conversation key the server's
 * message-views use (64 hex digits of line and number).
 */
public final class MessageConversation {
    public final String key;
    public final String deviceId;
    public final String counterpart;
    // The contact's name for the number, or null when no contact has it.
    public final String title;
    public final ArrayList messages;
    // Received messages after the read marker.
    public final int unreadCount;

    public MessageConversation(String key, String deviceId, String counterpart, String title, ArrayList messages, int unreadCount) {
        // A conversation exists only through a message, so the list is never empty.
        if (messages.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.key = key;
        this.deviceId = deviceId;
        this.counterpart = counterpart;
        this.title = title;
        this.messages = messages;
        this.unreadCount = unreadCount;
    }

    public final ConversationMessage getLastMessage() {
        return (ConversationMessage) this.messages.get(this.messages.size() - 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageConversation)) {
            return false;
        }
        MessageConversation that = (MessageConversation) other;
        return this.key.equals(that.key) && this.deviceId.equals(that.deviceId) && this.counterpart.equals(that.counterpart)
                && java.util.Objects.equals(this.title, that.title) && this.messages.equals(that.messages)
                && this.unreadCount == that.unreadCount;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.key, this.deviceId, this.counterpart, this.title, this.messages, this.unreadCount);
    }

    @Override
    public final String toString() {
        return "MessageConversation(key=" + this.key + ", deviceId=" + this.deviceId + ", counterpart=" + this.counterpart
                + ", title=" + this.title + ", messages=" + this.messages.size() + ", unreadCount=" + this.unreadCount + ")";
    }
}
