// Stand-in for kotlinx.serialization.json.JsonObject under the renamed name qa.JsonObject (see qa.t_2).
package qa;

import java.util.Map;

public class JsonObject extends t_2 {
    public JsonObject(Map content) {
        super(content);
    }
}
