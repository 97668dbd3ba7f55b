// Stand-in for kotlinx.serialization.json.JsonObject under its obfuscated name qa.t_2
// (new t_2(map), field d = content). Subclassed by qa.JsonObject, json.JsonMap and json.JsonObject;
// parsed objects are json.JsonObject, so they pass every name. Printing hands on to kotlinx.
package qa;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 implements Map<String, i_2>, json.JsonValue {
    /** The members, under each name the callers read them by. */
    public final Map d;
    public final Map members;
    public final Map content;
    public final Map map;

    // The given raw map itself is kept under all four public field names, where kotlinx keeps it
    // in one private field; the raw type lets any map in, and nothing checks that its keys are
    // strings or its values are elements.
    public t_2(Map content) {
        this.d = content;
        this.map = content;
        this.members = content;
        this.content = content;
    }

    @Override
    public kotlinx.serialization.json.JsonElement unwrap() {
        LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new LinkedHashMap<>();
        for (Object entry : d.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            map.put((String) e.getKey(), i_2.toKotlinx(e.getValue()));
        }
        return new kotlinx.serialization.json.JsonObject(map);
    }

    @Override
    public int size() {
        return d.size();
    }

    @Override
    public boolean isEmpty() {
        return d.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return d.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return d.containsValue(value);
    }

    @Override
    public i_2 get(Object key) {
        return (i_2) d.get(key);
    }

    @Override
    public i_2 put(String key, i_2 value) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public i_2 remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void putAll(Map<? extends String, ? extends i_2> m) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public Set<String> keySet() {
        return d.keySet();
    }

    @Override
    public Collection<i_2> values() {
        return d.values();
    }

    @Override
    public Set<Map.Entry<String, i_2>> entrySet() {
        return d.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || d.equals(other);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return unwrap().toString();
    }
}
