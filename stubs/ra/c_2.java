// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException under its obfuscated name ra.c_2:
// what the stand-in accessors (qa.j_2.h, JsonCodec2.asLong, ...) and the codec throw on bad input.
package ra;

public class c_2 extends parsing.JsonException {
    public c_2(String message) {
        super(message);
    }
}
