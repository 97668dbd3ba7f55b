// Stand-in for Compose's Saver under its obfuscated name e1.k_2.
package e1;

/** Stand-in for Compose's Saver under its obfuscated name e1.k_2: d(scope, value) is save. */
public interface k_2 {
    /** save(scope, value): the saveable form of value, or null. */
    Object d(b_2 scope, Object value);
}
