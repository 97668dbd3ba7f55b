// Stand-in for small Kotlin helpers under the renamed name jsonutil.JsonBuilder: putString is kotlinx's
// JsonObjectBuilder.put(key, String?) on a plain map; joinToBuilder starts a StringBuilder.
package jsonutil;

import java.util.Map;

public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** Puts JsonPrimitive(value) under key; returns the previous value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object putString(String value, Map map, String key) {
        return map.put(key, qa.j_2.a(value));
    }

    /** A StringBuilder holding the parts in order. */
    public static StringBuilder joinToBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
