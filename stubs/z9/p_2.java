// Stand-in for kotlin.text.StringsKt (String helpers) under its obfuscated name z9.p_2.
package z9;

import kotlin.text.StringsKt;

/** String helpers, handed on to Kotlin's StringsKt. */
public final class p_2 {
    private p_2() {
    }

    /** encodeToByteArray: UTF-8 bytes. */
    public static byte[] i0(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** equals (case-sensitive, null-safe). */
    public static boolean j0(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean p0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull. */
    public static Integer q0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull. */
    public static Long r0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
