// Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand under its obfuscated name w2.f_2.
package w2;

/** Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand under its obfuscated name w2.f_2. */
public class f_2 implements g_2 {
}
