// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the renamed name
// app.collections.CollectionUtils2; collections, collect and d9 CollectionUtils2 extend it.
package app.collections;

import java.util.Collection;

public class CollectionUtils2 {
    protected CollectionUtils2() {
    }

    /** The collection's size, or defaultSize for an iterable that is not a Collection. */
    public static int collectionSizeOrDefault(Object items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int initialCapacity(Object items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
