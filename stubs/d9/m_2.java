// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name d9.m_2.
package d9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Iterable and list helpers, handed on to Kotlin's CollectionsKt. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {
    }

    /** toList. */
    public static List F0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableSet (CallNotifier adds to and removes from what it gives). */
    public static Set H0(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** toSet (after toList F0 and toMutableSet H0, as R8 numbered them). */
    public static Set I0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** contains. */
    public static boolean k0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** distinct. */
    public static List l0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** first. */
    public static Object n0(List items) {
        return CollectionsKt.first(items);
    }

    /** lastOrNull. */
    public static Object o0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** joinTo(buffer, transform = transform) with the default separator ", ". */
    public static Appendable r0(Iterable items, Appendable buffer, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, ", ", "", "", -1, "...", transform);
    }

    /** joinToString(separator, prefix, postfix, transform); null prefix/postfix are "". */
    public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** last. */
    public static Object t0(List items) {
        return CollectionsKt.last(items);
    }

    /** maxWithOrNull. */
    public static Object v0(Iterable items, Comparator comparator) {
        return CollectionsKt.maxWithOrNull(items, comparator);
    }

    /** plus. */
    public static List x0(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** single. */
    public static Object y0(Iterable items) {
        return CollectionsKt.single(items);
    }
}
