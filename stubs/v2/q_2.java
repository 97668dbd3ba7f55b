// Stand-in for Compose's FontFamily under its obfuscated name v2.q_2.
package v2;

/** Stand-in for Compose's FontFamily under its obfuscated name v2.q_2. */
public class q_2 {
}
