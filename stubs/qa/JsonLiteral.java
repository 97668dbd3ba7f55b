// Stand-in for kotlinx.serialization.json.JsonLiteral under the renamed name qa.JsonLiteral (see qa.n_2).
package qa;

public class JsonLiteral extends n_2 {
    public JsonLiteral(Object body, boolean isString) {
        super(body, isString);
    }
}
