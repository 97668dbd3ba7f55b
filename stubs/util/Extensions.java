// Stand-in for kotlin.io.CloseableKt.closeFinally (from ioutil.Closeables) and kotlinx's
// JsonObjectBuilder.put(key, Boolean?) under the renamed name util.Extensions.
package util;

public class Extensions extends ioutil.Closeables {
    protected Extensions() {
    }

    /** Puts JsonPrimitive(value) into the builder (androidx.lifecycle.a1_2 kind 5). */
    public static Object putBoolean(androidx.lifecycle.a1_2 builder, String key, boolean value) {
        return builder.d(key, qa.j_2.a(Boolean.valueOf(value)));
    }
}
