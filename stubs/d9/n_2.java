// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the obfuscated name d9.n_2.
package d9;

import java.util.Collection;

/** Size helpers. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int e0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
