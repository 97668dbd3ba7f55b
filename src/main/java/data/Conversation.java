package data;

import app.calling.Contact;

import java.util.List;

/**
 * A conversation as its row in the conversation list shows it (MultiLambda case 27): its title,
 * the contact it belongs to (null for a number that is no contact), whether the row carries a
 * badge, and its messages in order, the last of which is the preview.
 */
public final class Conversation {
    public final String title;
    public final Contact contact;
    public final boolean showBadge;
    public final List<Message> messages;

    public Conversation(String title, Contact contact, boolean showBadge, List<Message> messages) {
        this.title = title;
        this.contact = contact;
        this.showBadge = showBadge;
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "Conversation(title=" + title + ", contact=" + contact + ", showBadge=" + showBadge + ", messages=" + messages + ")";
    }
}
