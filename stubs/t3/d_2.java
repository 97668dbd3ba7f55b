// Stand-in for kotlin.collections.CollectionsKt (listOf(vararg) as G, listOfNotNull(vararg) as H) under its
// obfuscated name t3.d_2; the work is done by app.collections.CollectionBuilders, which every
// CollectionBuilders name shares.
package t3;

import java.util.List;

public class d_2 extends app.collections.CollectionBuilders {
    protected d_2() {
    }

    /** listOf(vararg elements): the items in order. */
    @SafeVarargs
    public static <T> List<T> G(T... items) {
        return listOf(items);
    }

    /** listOfNotNull(vararg elements): the non-null items in order. */
    @SafeVarargs
    public static <T> List<T> H(T... items) {
        return listOfNotNull(items);
    }
}
