// Stand-in for kotlin.collections.MapsKt under its obfuscated name d9.z_2.
package d9;

import java.util.Map;

/** Map helpers, handed on to Kotlin's MapsKt. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2 {
    private z_2() {
    }

    /** getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static Object J(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapCapacity: a HashMap capacity that holds the expected size without rehashing. */
    public static int K(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** mapOf(vararg pairs) from the decompiled pairs. */
    public static Map L(c9.k_2[] pairs) {
        Map result = new java.util.LinkedHashMap(K(pairs.length));
        for (c9.k_2 pair : pairs) {
            result.put(pair.d, pair.e);
        }
        return result;
    }
}
