// Stand-in for Compose runtime's composeRuntimeError under the renamed name app.ui.RuntimeErrors.
package app.ui;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
