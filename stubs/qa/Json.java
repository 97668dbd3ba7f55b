// Stand-in for kotlinx.serialization.json.Json under the renamed name qa.Json (see json.JsonCodec).
package qa;

public class Json extends json.JsonCodec {
    public static final Json Default = new b_2();

    protected Json() {
    }
}
