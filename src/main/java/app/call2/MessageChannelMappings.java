package app.call2;

/**
 * The branch numbers of MessageBubble's choice on a failed message's transport (Kotlin's enum
 * when-mapping): an SMS (1) offers retry, an MMS (2) the cancel of its send.
 */
public final class MessageChannelMappings {
    private MessageChannelMappings() {
    }

    public static final int[] ordinals = {1, 2};
}
