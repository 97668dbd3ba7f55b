// Stand-in for kotlin.text.StringsKt (CharSequence helpers) under its obfuscated name z9.i_2.
package z9;

import java.util.List;

import kotlin.text.StringsKt;

/** CharSequence helpers, handed on to Kotlin's StringsKt. */
public final class i_2 {
    private i_2() {
    }

    /** indexOf(char, startIndex). */
    public static int A0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int B0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase). */
    public static int C0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank. */
    public static boolean D0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** last: the last char (NoSuchElementException when empty). */
    public static char E0(CharSequence text) {
        return StringsKt.last(text);
    }

    /** regionMatches (the CharSequence form). */
    public static boolean I0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
                             boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** removePrefix. */
    public static String J0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(chars). */
    public static List M0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(char). */
    public static boolean N0(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    /** The media type of a Content-Type value: the part before ';', trimmed. */
    public static String P0(String contentType) {
        return StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString();
    }

    /** takeLast(n). */
    public static String R0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** trim. */
    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** withIndex: each char with its index. */
    public static d9.x_2 U0(CharSequence text) {
        return new d9.x_2(() -> StringsKt.iterator(text));
    }

    /** contains(char). */
    public static boolean t0(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false) >= 0;
    }

    /** endsWith(suffix). */
    public static boolean v0(CharSequence text, CharSequence suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** endsWith(char). */
    public static boolean w0(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }
}
