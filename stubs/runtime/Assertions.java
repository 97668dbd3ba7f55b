// Stand-in for Compose runtime's throwIllegalStateException (a failed check) under the renamed name
// runtime.Assertions.
package runtime;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
