// Stand-in for Kotlin's require() failure (throwIllegalArgumentException) under the renamed name checks.Preconditions.
package checks;

/** Each method throws IllegalArgumentException with the message, as a failed require does. */
public class Preconditions {
    protected Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
