// Stand-in for kotlinx.serialization.json.JsonNull under the renamed name json.JsonNullScalar (see qa.q_2).
package json;

public interface JsonNullScalar extends JsonScalar, qa.q_2 {
}
