// Stand-in for kotlinx.serialization.json.JsonArray under the renamed name json.JsonArray:
// the most derived array class (see qa.d_2), which parsing and the accessors produce.
package json;

import java.util.List;

public class JsonArray extends qa.JsonArray {
    public JsonArray(List content) {
        super(content);
    }
}
