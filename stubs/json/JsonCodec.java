// Stand-in for kotlinx.serialization.json.Json under the renamed name json.JsonCodec (DEFAULT/Default/
// parser = Json.Default, parse/parseElement = parseToJsonElement). qa.Json and qa.b_2 extend it.
// Parsing hands on to the real Json.Default and wraps the result (qa.i_2.wrap).
package json;

public class JsonCodec {
    // Each static field holds its own instance of the most derived class: a supertype's static
    // initializer must not read a subclass's static field (it could still be null then).
    public static final JsonCodec DEFAULT = new qa.b_2();
    public static final JsonCodec Default = new qa.b_2();
    public static final JsonCodec parser = new qa.b_2();

    public final kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;

    protected JsonCodec() {
    }

    /** Json.parseToJsonElement */
    public JsonValue parseElement(String text) {
        try {
            return qa.i_2.wrap(json.parseToJsonElement(text));
        } catch (kotlinx.serialization.SerializationException e) {
            throw new ra.c_2(e.getMessage());
        }
    }

    public JsonValue parse(String text) {
        return parseElement(text);
    }

    /** Obfuscated name of parseToJsonElement. */
    public JsonValue a(String text) {
        return parseElement(text);
    }
}
