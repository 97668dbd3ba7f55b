// Stand-in for Compose foundation's text-field selection state (with its text classification) under its obfuscated name m0.c1_2.
package m0;

/**
 * Stand-in for Compose foundation's text-field selection state under its obfuscated name m0.c1_2:
 * d() is the selected text with its range (null when nothing is selected, as always here), w the
 * text classification of the selection.
 */
public class c1_2 {
    public Object w;

    /** The selected text and its range (a Pair of r2.g_2 and r2.l0_2), or null. */
    public c9.k_2 d() {
        return null;
    }
}
