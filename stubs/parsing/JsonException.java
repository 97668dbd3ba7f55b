// Stand-in for kotlinx.serialization.json.JsonException under the renamed name parsing.JsonException
// (see serialization.JsonException); ra.c_2, what the stand-in accessors throw, extends it.
package parsing;

public class JsonException extends serialization.JsonException {
    public JsonException(String message) {
        super(message);
    }
}
