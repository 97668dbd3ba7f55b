// Stand-in for kotlinx.serialization.json.JsonLiteral under the renamed name json.JsonBoolean
// (new JsonBoolean(body, isString)); the most derived literal class, which parsing produces.
package json;

public class JsonBoolean extends qa.JsonLiteral {
    public JsonBoolean(Object body, boolean isString) {
        super(body, isString);
    }
}
