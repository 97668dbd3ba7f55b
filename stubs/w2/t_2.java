// Stand-in for Compose's SetComposingRegionCommand under its obfuscated name w2.t_2.
package w2;

/** Stand-in for Compose's SetComposingRegionCommand under its obfuscated name w2.t_2. */
public class t_2 implements g_2 {
}
