// Stand-in for an R8-merged helper class under the obfuscated name t9.a_2: mostly kotlin.io.CloseableKt
// (closeFinally), with the JsonObjectBuilder put helpers, WorkManager's Data.fromByteArray, Room's
// changed-rows query and a channel close merged in.
package t9;

import java.io.Closeable;

/** The merged helpers, each handing on to the library that does the work. */
public final class a_2 {
    private a_2() {
    }

    /** roundToInt(value) (kotlin.math; NaN throws). */
    public static int x(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** closeFinally: closes after a use block; a close failure is added to the block's failure. */
    public static void c(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes an AutoCloseable (a cursor) the same way. */
    public static void c(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** JsonObjectBuilder.put(key, Boolean). */
    public static Object v(androidx.lifecycle.a1_2 builder, String key, Boolean value) {
        return builder.d(key, qa.j_2.a(value));
    }

    /** JsonObjectBuilder.put(key, Number). */
    public static Object w(androidx.lifecycle.a1_2 builder, String key, Number value) {
        return builder.d(key, qa.j_2.a(value));
    }

    /** isNotBlank. */
    public static boolean I(String text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /** Data.fromByteArray: WorkManager's stored input or output. */
    public static f5.h_2 i(byte[] bytes) {
        return new f5.h_2(androidx.work.Data.fromByteArray(bytes).getKeyValueMap());
    }

    /** Room's getTotalChangedRows: SELECT changes() on the connection. */
    public static int l(androidx.sqlite.SQLiteConnection connection) {
        try (androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT changes()")) {
            statement.step();
            return (int) statement.getLong(0);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes a channel (a SendChannel is closed, a ReceiveChannel cancelled); anything else is left. */
    public static void b(Object channel) {
        if (channel instanceof kotlinx.coroutines.channels.SendChannel) {
            ((kotlinx.coroutines.channels.SendChannel<?>) channel).close(null);
        } else if (channel instanceof kotlinx.coroutines.channels.ReceiveChannel) {
            ((kotlinx.coroutines.channels.ReceiveChannel<?>) channel).cancel(null);
        }
    }
}
