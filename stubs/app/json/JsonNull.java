// Stand-in for kotlinx.serialization.json.JsonNull under the renamed name app.json.JsonNull (see qa.q_2).
package app.json;

public interface JsonNull extends JsonPrimitive, qa.q_2 {
    JsonNull INSTANCE = json.JsonNullImpl.INSTANCE;
}
