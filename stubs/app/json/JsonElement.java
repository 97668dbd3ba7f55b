// Stand-in for kotlinx.serialization.json.JsonElement under the renamed name app.json.JsonElement (see qa.i_2).
package app.json;

public interface JsonElement extends qa.i_2 {
}
