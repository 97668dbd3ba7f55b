// Stand-in for kotlin.collections.CollectionsKt (Iterable helpers) under the renamed name collections.Iterables.
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Iterable helpers, handed on to Kotlin's CollectionsKt. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Iterables {
    protected Iterables() {
    }

    /** singleOrNull: the only element, or null for none or several. */
    public static Object elementOrNull(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static List plus(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** getOrNull(index) (index first, as the callers pass it). */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** joinToString(separator, prefix, postfix, transform); null prefix/postfix are "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        return d9.m_2.s0(items, separator, prefix, postfix, transform, mask);
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
