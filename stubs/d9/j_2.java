// Stand-in for kotlin.collections.ArraysKt under its obfuscated name d9.j_2.
package d9;

import java.util.Set;

/** Array helpers, handed on to Kotlin's ArraysKt. */
public final class j_2 {
    private j_2() {
    }

    /** copyOfRange. */
    public static byte[] A0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** joinToString(separator = "", transform): each byte through transform, joined. */
    @SuppressWarnings("unchecked")
    public static String J0(byte[] array, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }

    /** toSet. */
    public static Set M0(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
