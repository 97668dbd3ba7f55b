// Stand-in for Compose's SemanticsPropertyReceiver under its obfuscated name o2.x_2.
package o2;

/** Stand-in for Compose's SemanticsPropertyReceiver under its obfuscated name o2.x_2. */
public interface x_2 {
    /** set(key, value). */
    default void set(Object key, Object value) {
    }

    /** set(key, value) under its obfuscated name. */
    default void a(w_2 key, Object value) {
        set(key, value);
    }
}
