package util;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;

/**
 * The list helpers (app.collections.CollectionBuilders) plus the app's conversation helpers that
 * the event ledger and the message filters share. app.util.CollectionBuilders extends this class.
 */
public class CollectionBuilders extends app.collections.CollectionBuilders {
    protected CollectionBuilders() {
    }

    /**
     * The 64-char conversation key of a sender on a device: lowercase hex SHA-256 of
     * deviceId + "\n" + sender (UTF-8). The ledger's view_states rows and the message filters
     * use it; the table CHECK requires exactly 64 chars.
     */
    public static String conversationKey(String deviceId, String sender) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((deviceId + "\n" + sender).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(64);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether (at, messageId) comes at or before the marker: earlier time, or the same time and a
     * message id that does not sort after the marker's. A null marker covers nothing.
     */
    public static boolean isBeforeMarker(Instant at, String messageId, Object marker) {
        if (marker == null) {
            return false;
        }
        int byTime = at.compareTo(markerAt(marker));
        return byTime < 0 || (byTime == 0 && messageId.compareTo(markerMessageId(marker)) <= 0);
    }

    /** Whether (at, messageId) sorts strictly after the marker. */
    public static boolean isNewerThan(Instant at, String messageId, Object marker) {
        int byTime = at.compareTo(markerAt(marker));
        return byTime > 0 || (byTime == 0 && messageId.compareTo(markerMessageId(marker)) > 0);
    }

    // A read marker (app.events.store.ReadMarker) carries public fields at and messageId.
    private static Instant markerAt(Object marker) {
        return (Instant) field(marker, "at");
    }

    private static String markerMessageId(Object marker) {
        return (String) field(marker, "messageId");
    }

    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getField(name);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a read marker: " + target.getClass().getName(), e);
        }
    }
}
