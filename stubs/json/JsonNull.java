// Stand-in for kotlinx.serialization.json.JsonNull under the renamed name json.JsonNull.
// It joins every null name (qa.q_2, qa.JsonNull, json.JsonNullValue, json.JsonNullScalar, app.json.JsonNull).
package json;

public interface JsonNull extends JsonPrimitive, qa.JsonNull, JsonNullValue, JsonNullScalar, app.json.JsonNull {
    JsonNull INSTANCE = JsonNullImpl.INSTANCE;
}
