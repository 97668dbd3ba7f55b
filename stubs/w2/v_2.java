// Stand-in for Compose's SetSelectionCommand under its obfuscated name w2.v_2.
package w2;

/** Stand-in for Compose's SetSelectionCommand under its obfuscated name w2.v_2. */
public class v_2 implements g_2 {
}
