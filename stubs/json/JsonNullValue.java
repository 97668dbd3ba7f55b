// Stand-in for kotlinx.serialization.json.JsonNull under the renamed name json.JsonNullValue (see qa.q_2).
package json;

public interface JsonNullValue extends JsonScalar, qa.q_2 {
}
