// Stand-in for Kotlin's error(message) (kotlin.PreconditionsKt) under the renamed name errors.Failures,
// as DeviceApiCodec (error) and EventLedgerDatabase (fail) call it for a missing JSON key.
package errors;

public final class Failures {
    private Failures() {
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static void error(String message) {
        app.errors.Errors.fail(message);
    }

    /** The same error() under the name EventLedgerDatabase calls it by. */
    public static void fail(String message) {
        app.errors.Errors.fail(message);
    }
}
