// Stand-in for kotlin.text.StringsKt (contains, trim, isBlank, removePrefix, firstOrNull, ...)
// under the renamed name app.text.Strings. The other Strings names (text, app.strings, strings,
// z9) extend this class, so they share its statics.
package app.text;

import java.util.Locale;

public class Strings {
    protected Strings() {
    }

    /** StringsKt.contains(CharSequence, Char). */
    public static boolean contains(CharSequence text, char c) {
        return indexOf(text, c) >= 0;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return indexOf(text, c) >= 0;
    }

    public static boolean hasChar(CharSequence text, char c) {
        return indexOf(text, c) >= 0;
    }

    /** StringsKt.indexOf$default(text, c, startIndex, false, mask): first index of c from startIndex. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOf(CharSequence text, char c) {
        return indexOf(text, c, 0, 0);
    }

    /** StringsKt.trim(CharSequence): drops leading and trailing chars that are whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** StringsKt.isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** StringsKt.removeSuffix: drops suffix once if text ends with it ("50%" becomes "50"). */
    public static String removeAll(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static Character firstOrNull(CharSequence text) {
        return text.length() == 0 ? null : text.charAt(0);
    }

    /** StringsKt.getOrNull(text, 1). */
    public static Character secondOrNull(CharSequence text) {
        return text.length() < 2 ? null : text.charAt(1);
    }

    /** StringsKt.drop(text, n). */
    public static String drop(int n, String text) {
        return text.substring(Math.min(n, text.length()));
    }

    /** StringsKt.endsWith(CharSequence, Char). */
    public static boolean endsWith(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    /** StringsKt.withIndex(CharSequence): (index, char) pairs, as collections.IndexedChars. */
    public static collections.IndexedChars withIndex(CharSequence text) {
        return new collections.IndexedChars(text);
    }

    public static collections.IndexedChars indexedChars(CharSequence text) {
        return new collections.IndexedChars(text);
    }

    /** The media type without parameters, trimmed and lower-cased: "image/PNG; q=1" to "image/png". */
    public static String baseMediaType(String contentType) {
        int semicolon = contentType.indexOf(';');
        String base = semicolon >= 0 ? contentType.substring(0, semicolon) : contentType;
        return base.trim().toLowerCase(Locale.ROOT);
    }
}
