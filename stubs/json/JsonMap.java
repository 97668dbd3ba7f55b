// Stand-in for kotlinx.serialization.json.JsonObject under the renamed name json.JsonMap (see qa.t_2).
package json;

import java.util.Map;

public class JsonMap extends qa.JsonObject {
    public JsonMap(Map content) {
        super(content);
    }
}
