package data;

/** One message of a data.Conversation, as the conversation row shows it: its body (null when it has none). */
public final class Message {
    public final String body;

    public Message(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "Message(body=" + body + ")";
    }
}
