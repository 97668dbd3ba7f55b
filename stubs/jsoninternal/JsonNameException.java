// Stand-in for kotlinx.serialization.json.JsonException thrown for clashing JsonNames, under the
// renamed name jsoninternal.JsonNameException.
package jsoninternal;

public class JsonNameException extends serialization.JsonException {
    public JsonNameException(String message) {
        super(message);
    }
}
