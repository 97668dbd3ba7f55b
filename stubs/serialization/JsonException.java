// Stand-in for kotlinx.serialization.json.JsonException under the renamed name serialization.JsonException.
// The real one is sealed; this one extends the real SerializationException so that callers catching
// either catch it. Thrown (as ra.c_2) by the stand-in accessors when a number does not parse.
package serialization;

public class JsonException extends kotlinx.serialization.SerializationException {
    public JsonException(String message) {
        super(message);
    }
}
