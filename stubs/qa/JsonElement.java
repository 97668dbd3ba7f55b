// Stand-in for kotlinx.serialization.json.JsonElement under the renamed name qa.JsonElement (see qa.i_2).
package qa;

public interface JsonElement extends i_2 {
}
