// Stand-in for Compose's HapticFeedback under its obfuscated name w1.a_2.
package w1;

/** Stand-in for Compose's HapticFeedback under its obfuscated name w1.a_2. */
public interface a_2 {
}
