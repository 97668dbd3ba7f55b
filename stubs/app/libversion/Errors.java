// Stand-in for kotlin's error(message) (kotlin.PreconditionsKt) under the renamed name
// app.libversion.Errors; hands on to app.errors.Errors.
package app.libversion;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static void report(String message) {
        app.errors.Errors.fail(message);
    }
}
