// Stand-in for kotlinx.serialization.json.JsonObject under the renamed name json.JsonObject:
// the most derived object class (see qa.t_2), which parsing and the accessors produce.
package json;

import java.util.Map;

public class JsonObject extends JsonMap {
    public JsonObject(Map content) {
        super(content);
    }
}
