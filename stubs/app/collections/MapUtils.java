// Stand-in for kotlin.collections.MapsKt (getValue, mapOf) under the renamed name
// app.collections.MapUtils. The other MapUtils names (collections, d9, util) extend this class.
package app.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils {
    protected MapUtils() {
    }

    /** MapsKt.getValue(map, key): the value, or NoSuchElementException when the key is absent. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Object getRequired(Object key, Map map) {
        return getValue(key, map);
    }

    /** map[key] (null when absent). */
    public static Object get(Object key, Map map) {
        return map.get(key);
    }

    /** map[key], or an empty list when absent. */
    public static Object getOrEmpty(Object key, Map map) {
        Object value = map.get(key);
        return value != null ? value : Collections.emptyList();
    }

    /** mapOf(vararg pairs): a read-only map keeping the given order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map mapOf(Object... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            Object[] parts = parts(pair);
            map.put(parts[0], parts[1]);
        }
        return Collections.unmodifiableMap(map);
    }

    /** First and second of a Pair stand-in (c9.k_2, which tuples/basics CallPair extend), a kotlin Pair or a Map.Entry. */
    static Object[] parts(Object pair) {
        if (pair instanceof c9.k_2) {
            return new Object[] {((c9.k_2) pair).getFirst(), ((c9.k_2) pair).getSecond()};
        }
        if (pair instanceof kotlin.Pair) {
            return new Object[] {((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond()};
        }
        if (pair instanceof Map.Entry) {
            return new Object[] {((Map.Entry) pair).getKey(), ((Map.Entry) pair).getValue()};
        }
        throw new IllegalArgumentException("not a pair: " + pair.getClass().getName());
    }
}
