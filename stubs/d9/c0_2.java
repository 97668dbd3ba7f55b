// Stand-in for kotlin.collections.SetsKt (plus/minus) under its obfuscated name d9.c0_2.
package d9;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic returning new insertion-ordered sets, as Kotlin's plus and minus do. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class c0_2 {
    private c0_2() {
    }

    /** minus(element): PushEnvelopeParser adds with g0, the finished deletion in ActionDispatcher removes with d0. */
    public static LinkedHashSet d0(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** minus(elements). */
    public static Set e0(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }

    /** plus(elements). */
    public static Set f0(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    /** plus(element). */
    public static Set g0(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
