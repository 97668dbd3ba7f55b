// Stand-in for kotlinx.serialization.json.JsonNull under the renamed name qa.JsonNull (see qa.q_2).
package qa;

public interface JsonNull extends JsonPrimitive, q_2 {
    JsonNull INSTANCE = json.JsonNullImpl.INSTANCE;
}
