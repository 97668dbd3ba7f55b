// Stand-in for Compose's EditCommand under its obfuscated name w2.g_2.
package w2;

/** Stand-in for Compose's EditCommand under its obfuscated name w2.g_2. */
public interface g_2 {
}
