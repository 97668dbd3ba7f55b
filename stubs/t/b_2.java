// Stand-in for Kotlin's check() failure (PreconditionsKt) under the obfuscated holder t.b_2, as Compose foundation reaches it.
package t;

/** Stand-in for Kotlin's check() failure under the obfuscated holder t.b_2. */
public final class b_2 {
    private b_2() {
    }

    /** throwIllegalStateException(message). */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
