// Stand-in for Compose's SemanticsPropertiesKt setters under the obfuscated name o2.v_2.
package o2;

/**
 * Stand-in for Compose's SemanticsPropertiesKt setters under the obfuscated name o2.v_2. The
 * plain tree has no semantics, so the setters hand the value to the receiver only.
 */
public final class v_2 {
    private v_2() {
    }

    /** $$delegatedProperties: the property references of the setters (only read, never used here). */
    public static final x9.d_2[] a = new x9.d_2[32];

    /** contentDescription. */
    public static void b(x_2 receiver, String value) {
        receiver.set("ContentDescription", value);
    }

    /** role. */
    public static void c(x_2 receiver, int role) {
        receiver.set("Role", role);
    }

    /** selected. */
    public static void d(x_2 receiver, boolean value) {
        receiver.set("Selected", value);
    }
}
