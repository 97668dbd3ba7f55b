// Stand-in for kotlin.collections.CollectionsKt (removeAll) under the renamed name collections.MutableLists.
package collections;

import java.util.List;

/** MutableList helpers. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MutableLists {
    private MutableLists() {
    }

    /** removeAll(predicate): removes each element the predicate accepts; true when any was removed. */
    public static boolean removeAll(List items, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }
}
