// The one JSON null of the stand-in model (kotlinx.serialization.json.JsonNull): an instance of every
// null name (qa.q_2, qa.JsonNull, json.JsonNull, json.JsonNullValue, json.JsonNullScalar, app.json.JsonNull).
package json;

public final class JsonNullImpl implements JsonNull {
    public static final JsonNullImpl INSTANCE = new JsonNullImpl();

    private JsonNullImpl() {
    }

    @Override
    public String a() {
        return "null";
    }

    @Override
    public boolean isString() {
        return false;
    }

    @Override
    public kotlinx.serialization.json.JsonElement unwrap() {
        return kotlinx.serialization.json.JsonNull.INSTANCE;
    }

    @Override
    public String toString() {
        return "null";
    }
}
