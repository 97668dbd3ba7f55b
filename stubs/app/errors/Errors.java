// Stand-in for kotlin's error(message) (kotlin.PreconditionsKt) under the renamed name app.errors.Errors,
// as SimCallClient calls it for a missing key.
package app.errors;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
