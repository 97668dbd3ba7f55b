package r0;

/** Stand-in for Compose's ComposerKt helpers under the obfuscated name r0.k_2 (b: composeRuntimeError). */
public final class k_2 {
    private k_2() {
    }

    /** composeRuntimeError(message): always throws. */
    public static Void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
