// Stand-in for kotlin.collections.CollectionsKt (listOf(vararg) as G, listOfNotNull(vararg) as H,
// createListBuilder as q, ListBuilder.build as j) and WorkManager's WorkTypeConverters (E, B, C, D,
// Z, n: one obfuscated holder in the app) under its obfuscated name t3.d_2; the work is done by app.collections.CollectionBuilders, which every
// CollectionBuilders name shares.
package t3;

import java.util.List;

public class d_2 extends app.collections.CollectionBuilders {
    protected d_2() {
    }

    /** listOf(element): a list of the one element. */
    public static <T> List<T> F(T element) {
        return java.util.Collections.singletonList(element);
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

    /** mutableListOf(vararg elements): a new growable list of the items in order. */
    @SafeVarargs
    public static <T> List<T> M(T... items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }

    /** createListBuilder(): a new list builder. */
    public static <E> lists.GrowableList<E> q() {
        return newList();
    }

    /** ListBuilder.build(): the filled list. */
    public static <T> T j(T builder) {
        return build(builder);
    }

    /** WorkTypeConverters.intToState. */
    public static androidx.work.WorkInfo.State E(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    /** WorkTypeConverters.intToBackoffPolicy. */
    public static androidx.work.BackoffPolicy B(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    /** WorkTypeConverters.intToNetworkType. */
    public static androidx.work.NetworkType C(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    /** WorkTypeConverters.intToOutOfQuotaPolicy. */
    public static androidx.work.OutOfQuotaPolicy D(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    /** WorkTypeConverters.toNetworkRequest$work_runtime_release. */
    public static o5.f_2 Z(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest(bytes);
    }

    /** WorkTypeConverters.byteArrayToSetOfTriggers. */
    public static java.util.LinkedHashSet n(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    /** bundleOf(vararg pairs): a Bundle of the pairs (values as Strings, numbers, booleans, Bundles or Parcelables). */
    public static android.os.Bundle m(c9.k_2... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (c9.k_2 pair : pairs) {
            String key = (String) pair.d;
            Object value = pair.e;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** throwCountOverflow(). */
    public static void X() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * The extra (pinned or beyond-bounds) items of a lazy layout from its state (app.core2.IoDispatcher
     * c(index)): the stand-in lays nothing out, so there are none.
     */
    public static java.util.Collection<Object> k(Object state, Integer index, int count, Object range) {
        return java.util.Collections.emptyList();
    }

    /** throwIndexOverflow(). */
    public static void Y() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
