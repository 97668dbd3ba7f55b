// Stand-in for Compose's FinishComposingTextCommand under its obfuscated name w2.i_2.
package w2;

/** Stand-in for Compose's FinishComposingTextCommand under its obfuscated name w2.i_2. */
public class i_2 implements g_2 {
}
