// Stand-in for kotlinx's JsonObjectBuilder.put(key, Number?) (JsonElementBuildersKt) under the
// renamed name support.JsonBuilders: puts JsonPrimitive(value) into the builder
// (androidx.lifecycle.a1_2 kind 5).
package support;

public class JsonBuilders {
    protected JsonBuilders() {
    }

    public static Object putNumber(androidx.lifecycle.a1_2 builder, String key, Number value) {
        return builder.d(key, qa.j_2.a(value));
    }
}
