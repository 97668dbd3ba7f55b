// Stand-in for kotlinx.serialization.json.JsonLiteral under its obfuscated name qa.n_2
// (new n_2(body, isString)). Subclassed by qa.JsonLiteral and json.JsonBoolean; parsed literals
// are json.JsonBoolean, so they pass every name.
package qa;

public class n_2 implements json.JsonPrimitive {
    public final Object body;
    public final boolean isString;
    public final String content;

    public n_2(Object body, boolean isString) {
        this.body = body;
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public String a() {
        return content;
    }

    @Override
    public boolean isString() {
        return isString;
    }

    @Override
    public kotlinx.serialization.json.JsonElement unwrap() {
        return new kotlinx.serialization.json.JsonLiteral(content, isString, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof n_2 && isString == ((n_2) other).isString && content.equals(((n_2) other).content);
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(isString) + content.hashCode();
    }

    @Override
    public String toString() {
        return unwrap().toString();
    }
}
