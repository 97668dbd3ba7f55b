// Stand-in for kotlinx.serialization.json.JsonPrimitive under the renamed name json.JsonPrimitive.
// It joins every primitive name (qa.x_2, qa.JsonPrimitive, json.JsonScalar, app.json.JsonPrimitive);
// the accessors (JsonCodec2.asPrimitive, qa.j_2.g, ...) return it.
package json;

public interface JsonPrimitive extends JsonScalar, qa.JsonPrimitive, app.json.JsonPrimitive {
}
