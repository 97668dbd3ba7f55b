// Stand-in for kotlin.collections list helpers (CollectionsKt.listOf/arrayListOf/listOfNotNull/
// getLastIndex/throwIndexOverflow, ListBuilder.build) under the renamed name
// app.collections.CollectionBuilders. The other CollectionBuilders names extend this class, so
// they share its statics; some add the app's own helpers.
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionBuilders {
    protected CollectionBuilders() {
    }

    /** arrayListOf(vararg) / listOf(vararg): a new list holding the items in order. */
    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** listOfNotNull(vararg): the non-null items in order. */
    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... items) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** painterResource(id) as ProductComponents.StatusLabel reaches it under this holder's name. */
    public static o0.Icons.Painter painter(int resId, app.ui.Composer composer) {
        return o0.Icons.painter(resId, composer);
    }

    /** list.lastIndex: size - 1. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** CollectionsKt.throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * createListBuilder(): a new list builder. lists.GrowableList is the most derived of the
     * ListBuilder names (e9.c_2, e9.ListBuilder, builders.ListBuilder, lists.ItemList), so the one
     * object passes as each of them.
     */
    public static <E> lists.GrowableList<E> newList() {
        return new lists.GrowableList<>();
    }

    public static <E> lists.GrowableList<E> newListBuilder() {
        return new lists.GrowableList<>();
    }

    /**
     * ListBuilder.build(): the builder itself, now read-only in Kotlin; here it is handed back
     * unchanged, so the caller's list type is kept.
     */
    public static <T> T build(T builder) {
        return builder;
    }

    public static <T> T unmodifiable(T builder) {
        return builder;
    }
}
