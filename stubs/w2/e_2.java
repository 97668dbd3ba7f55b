// Stand-in for Compose's DeleteSurroundingTextCommand under its obfuscated name w2.e_2.
package w2;

/** Stand-in for Compose's DeleteSurroundingTextCommand under its obfuscated name w2.e_2. */
public class e_2 implements g_2 {
}
