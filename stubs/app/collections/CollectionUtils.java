// Stand-in for kotlin.collections (SetsKt.setOf, ArraysKt.toSet/copyOfRange/plus,
// CollectionsKt.joinToString) under the renamed name app.collections.CollectionUtils. The other
// CollectionUtils names (app.arrays, arrays, collect, collections, d9) extend this class.
package app.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** setOf(vararg): a read-only set keeping the given order. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... items) {
        return setOf(items);
    }

    @SafeVarargs
    public static <T> Set<T> asSet(T... items) {
        return setOf(items);
    }

    /** ByteArray.plus(ByteArray): a new array holding first then second. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** ByteArray.copyOfRange(from, to); throws like Kotlin for a bad range. */
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        if (to > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return copyOfRange(bytes, from, to);
    }

    /**
     * CollectionsKt.joinToString$default(items, separator, prefix, postfix, ..., transform, mask):
     * null prefix/postfix are empty; transform, when given, is a kotlin Function1.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            first = false;
            Object shown = transform instanceof kotlin.jvm.functions.Function1
                    ? ((kotlin.jvm.functions.Function1) transform).invoke(item) : item;
            sb.append(shown);
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }
}
