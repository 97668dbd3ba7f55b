// Stand-in for kotlinx.serialization.json.JsonElement under the renamed name json.JsonValue.
// It joins every element name (qa.i_2, qa.JsonElement, app.json.JsonElement): each concrete
// element implements this one.
package json;

public interface JsonValue extends qa.i_2, qa.JsonElement, app.json.JsonElement {
}
