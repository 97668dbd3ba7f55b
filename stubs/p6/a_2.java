// Stand-in for kotlinx.coroutines.channels.ChannelKt under the obfuscated name p6.a_2:
// z(capacity, mask, onUndelivered) = Channel(capacity) with the $default mask (6: default overflow
// and no undelivered-element handler). W is a merged string helper (see there).
package p6;

public final class a_2 {
    private a_2() {
    }

    /**
     * Not kotlinx: a string helper merged into the same facade (IoDispatcher.fetchPushToken passes the
     * FCM token through it and returns the result as String?). Read as takeIf { isNotBlank() }.
     */
    public static String W(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text) ? null : text;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ea.ChannelHandle z(int capacity, int mask, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        return new ea.ChannelHandle(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, overflow,
                (mask & 4) != 0 ? null : onUndeliveredElement));
    }
}
