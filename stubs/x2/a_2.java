// Stand-in for Compose's InlineClassHelper (the precondition failures) under its obfuscated name x2.a_2.
package x2;

/** Stand-in for Compose's InlineClassHelper under its obfuscated name x2.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
