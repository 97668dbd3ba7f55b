// Stand-in for kotlinx's JsonObjectBuilder.put(key, String?) on a plain map, under the renamed name json.JsonMaps.
package json;

import java.util.Map;

public final class JsonMaps {
    private JsonMaps() {
    }

    /** Puts JsonPrimitive(value) under key; returns the previous value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object putString(String value, Map map, String key) {
        return map.put(key, qa.j_2.a(value));
    }
}
