// Stand-in for Compose's BackspaceCommand under its obfuscated name w2.d_2.
package w2;

/** Stand-in for Compose's BackspaceCommand under its obfuscated name w2.d_2. */
public class d_2 implements g_2 {
}
