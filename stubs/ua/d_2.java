// Stand-in for OkHttp's internal utilities (okhttp3.internal._UtilCommonKt / _UtilJvmKt) under the
// obfuscated name ua.d_2; each member hands on to the real okhttp3.internal function.
package ua;

import java.io.Closeable;

public final class d_2 {
    private d_2() {
    }

    /** closeQuietly(): closes, ignoring any exception but an Error. */
    public static void a(Closeable closeable) {
        okhttp3.internal._UtilCommonKt.closeQuietly(closeable);
    }

    /** delimiterOffset(delimiter, startIndex, endIndex): the index of delimiter, or endIndex. */
    public static int c(String text, char delimiter, int startIndex, int endIndex) {
        return okhttp3.internal._UtilCommonKt.delimiterOffset(text, delimiter, startIndex, endIndex);
    }

    /** delimiterOffset$default: endIndex (bit 2 of mask; 4 here) defaults to the text length. */
    public static int d(String text, char delimiter, int startIndex, int endIndex, int mask) {
        if ((mask & 4) != 0) {
            endIndex = text.length();
        }
        return c(text, delimiter, startIndex, endIndex);
    }

    /** indexOfFirstNonAsciiWhitespace(startIndex, endIndex). */
    public static int g(String text, int startIndex, int endIndex) {
        return okhttp3.internal._UtilCommonKt.indexOfFirstNonAsciiWhitespace(text, startIndex, endIndex);
    }

    /** indexOfLastNonAsciiWhitespace(startIndex, endIndex): one past the last non-whitespace. */
    public static int h(String text, int startIndex, int endIndex) {
        return okhttp3.internal._UtilCommonKt.indexOfLastNonAsciiWhitespace(text, startIndex, endIndex);
    }
}
