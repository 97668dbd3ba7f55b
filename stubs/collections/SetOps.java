// Stand-in for kotlin.collections.SetsKt (plus/minus) under the renamed name collections.SetOps.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic giving new insertion-ordered sets. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetOps {
    private SetOps() {
    }

    /** plus(elements). */
    public static LinkedHashSet union(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** minus(element). */
    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
