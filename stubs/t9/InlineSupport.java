// Stand-in for kotlin.io.CloseableKt (and the JsonObjectBuilder put helper) under the renamed name t9.InlineSupport.
package t9;

import java.io.Closeable;

/** The renamed twin of t9.a_2. */
public final class InlineSupport {
    private InlineSupport() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        a_2.c(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        a_2.c(closeable, cause);
    }

    public static Object putBoolean(androidx.lifecycle.a1_2 builder, String key, Boolean value) {
        return a_2.v(builder, key, value);
    }
}
