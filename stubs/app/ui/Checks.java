// Stand-in for Compose runtime's precondition helper (throwIllegalStateException) under the renamed name app.ui.Checks.
package app.ui;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
