// Stand-in for kotlin's error(message) (kotlin.PreconditionsKt) under the renamed name errors.Errors;
// hands on to app.errors.Errors.
package errors;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static void fail(String message) {
        app.errors.Errors.fail(message);
    }
}
