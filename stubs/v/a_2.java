// Stand-in for Compose foundation-layout's InlineClassHelper (requirement failures) under its obfuscated name v.a_2.
package v;

/** Stand-in for Compose foundation-layout's InlineClassHelper (requirement failures) under its obfuscated name v.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
