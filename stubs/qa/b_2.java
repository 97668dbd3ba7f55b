// Stand-in for kotlinx.serialization.json.Json under its obfuscated name qa.b_2 (d = Json.Default,
// a(text) = parseToJsonElement); the most derived codec class (see json.JsonCodec).
package qa;

public class b_2 extends Json {
    public static final b_2 d = new b_2();

    public b_2() {
    }
}
