// Stand-in for kotlinx.serialization.json.JsonPrimitive under the renamed name json.JsonScalar (see qa.x_2).
package json;

public interface JsonScalar extends qa.x_2, JsonValue {
}
