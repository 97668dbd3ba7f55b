// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException (a failed require) under
// the renamed name graphics.Preconditions.
package graphics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
