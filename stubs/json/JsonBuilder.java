// Stand-in for small Kotlin helpers under the renamed name json.JsonBuilder: putPrimitive is
// kotlinx's JsonObjectBuilder.put(key, String?) on a plain map; mix is a generated hashCode step.
package json;

import java.util.Map;

public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** Puts JsonPrimitive(value) under key; returns the previous value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object putPrimitive(String value, Map map, String key) {
        return map.put(key, qa.j_2.a(value));
    }

    /** (hash + value.hashCode()) * multiplier, as data-class hashCode folds a Long field. */
    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
