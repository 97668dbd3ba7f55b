// Stand-in for kotlinx.serialization.json.JsonElement under its obfuscated name qa.i_2.
// The first commit reaches the JSON element model under several names (qa.*, json.*, app.json.*);
// every concrete element implements all of them, so one parsed value passes every caller.
// Parsing and printing hand on to kotlinx-serialization-json.
package qa;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface i_2 {

    /** The same value as a real kotlinx JsonElement. */
    kotlinx.serialization.json.JsonElement unwrap();

    /** Wraps a real kotlinx JsonElement (recursively) into the stand-in model. */
    static json.JsonValue wrap(kotlinx.serialization.json.JsonElement element) {
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return json.JsonNull.INSTANCE;
        }
        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
            kotlinx.serialization.json.JsonPrimitive primitive = (kotlinx.serialization.json.JsonPrimitive) element;
            return new json.JsonBoolean(primitive.getContent(), primitive.isString());
        }
        if (element instanceof kotlinx.serialization.json.JsonObject) {
            Map<String, kotlinx.serialization.json.JsonElement> source = (kotlinx.serialization.json.JsonObject) element;
            LinkedHashMap<String, Object> members = new LinkedHashMap<>();
            for (Map.Entry<String, kotlinx.serialization.json.JsonElement> entry : source.entrySet()) {
                members.put(entry.getKey(), wrap(entry.getValue()));
            }
            return new json.JsonObject(members);
        }
        List<kotlinx.serialization.json.JsonElement> source = (kotlinx.serialization.json.JsonArray) element;
        ArrayList<Object> items = new ArrayList<>(source.size());
        for (kotlinx.serialization.json.JsonElement item : source) {
            items.add(wrap(item));
        }
        return new json.JsonArray(items);
    }

    /** Converts any element of the stand-in model (or a real kotlinx one) to a real kotlinx JsonElement. */
    static kotlinx.serialization.json.JsonElement toKotlinx(Object value) {
        if (value == null) {
            return kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        if (value instanceof kotlinx.serialization.json.JsonElement) {
            return (kotlinx.serialization.json.JsonElement) value;
        }
        return ((i_2) value).unwrap();
    }
}
