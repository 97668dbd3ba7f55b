// Stand-in for kotlinx.serialization.json.JsonArray under the renamed name qa.JsonArray (see qa.d_2).
package qa;

import java.util.List;

public class JsonArray extends d_2 {
    public JsonArray(List content) {
        super(content);
    }
}
