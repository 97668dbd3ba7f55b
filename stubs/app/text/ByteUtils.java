// Stand-in for kotlin.text.StringsKt's encodeToByteArray/decodeToString/startsWith/replace/
// toIntOrNull under the renamed name app.text.ByteUtils. The other ByteUtils names (text, z9)
// extend this class, so they share its statics.
package app.text;

import java.nio.charset.StandardCharsets;

public class ByteUtils {
    protected ByteUtils() {
    }

    /** String.encodeToByteArray(): UTF-8 bytes. */
    public static byte[] utf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toUtf8Bytes(String text) {
        return utf8Bytes(text);
    }

    public static byte[] encodeUtf8(String text) {
        return utf8Bytes(text);
    }

    public static byte[] toBytes(String text) {
        return utf8Bytes(text);
    }

    public static byte[] encodeToBytes(String text) {
        return utf8Bytes(text);
    }

    /** ByteArray.decodeToString(): UTF-8, malformed input replaced. */
    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decodeToString(byte[] bytes) {
        return decodeUtf8(bytes);
    }

    /** StringsKt.startsWith(text, prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** StringsKt.replace(text, old, new, false): every literal occurrence. */
    public static String replaceLiteral(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** StringsKt.toIntOrNull. */
    public static Number parseNumber(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
