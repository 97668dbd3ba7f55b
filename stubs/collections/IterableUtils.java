// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the renamed name collections.IterableUtils.
package collections;

/** Size helpers. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return d9.n_2.e0(items, defaultSize);
    }
}
