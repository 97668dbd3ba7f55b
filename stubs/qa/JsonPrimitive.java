// Stand-in for kotlinx.serialization.json.JsonPrimitive under the renamed name qa.JsonPrimitive (see qa.x_2).
package qa;

public interface JsonPrimitive extends x_2, JsonElement {
}
