// Stand-in for the string-building helpers kotlinc emits for templates (a StringBuilder started with
// five parts, finished with two more) under the renamed name app.messaging.MessageSender, as
// SimCallClient builds its paths with them.
package app.messaging;

public final class MessageSender {
    private MessageSender() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /** Appends the two parts and returns the text. */
    public static String finish(StringBuilder builder, String a, String b) {
        builder.append(a).append(b);
        return builder.toString();
    }
}
