// Stand-in for kotlinx.serialization.json.JsonPrimitive under the renamed name app.json.JsonPrimitive (see qa.x_2).
package app.json;

public interface JsonPrimitive extends qa.x_2, JsonElement {
}
