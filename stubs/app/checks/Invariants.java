// Stand-in for the Kotlin precondition helpers (require/check/error) under the renamed name
// app.checks.Invariants. Every method throws (the decompiled callers follow it with "return null"
// or "throw null"). `new Invariants(n)` is the app's connection factory
// (app.components.ComponentKey) that SimCallClient hands to its HTTP client.
package app.checks;

public class Invariants extends app.components.ComponentKey {
    public Invariants(int kind) {
        super(kind);
    }

    protected Invariants() {
        super(0);
    }

    /** require(...): IllegalArgumentException("Failed requirement."). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** checkNotNull(...) { message }: IllegalStateException. */
    public static void failMissing(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) { message }: IllegalArgumentException. */
    public static void failUnsupported(String message) {
        throw new IllegalArgumentException(message);
    }
}
