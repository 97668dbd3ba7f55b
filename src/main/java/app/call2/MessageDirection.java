package app.call2;

/**
 * Which way a message of a conversation went: received from the number, or sent to it from the
 * line. The conversation preview prefixes sent ones with 你：.
 */
public enum MessageDirection {
    Incoming,
    Outgoing
}
