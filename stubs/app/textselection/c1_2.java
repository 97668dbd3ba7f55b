// Stand-in for a Compose foundation text-selection node (its selected text and the suspend text action it hands it to) under the obfuscated name app.textselection.c1_2.
package app.textselection;

/**
 * Stand-in for a Compose foundation text-selection node under the obfuscated name
 * app.textselection.c1_2, as SuspendBody kind 8 uses it: d() gives the selected text and its
 * range as a pair (r2.g_2, r2.l0_2), or null when nothing is selected; w, when set, is the
 * suspend action that receives them. Nothing is selected here.
 */
public class c1_2 {
    /** The action the selection is handed to (text, packed range, continuation), or null. */
    public TextAction w;

    /** The selection as Pair(AnnotatedString, TextRange), or null. */
    public c9.k_2 d() {
        return null;
    }

    /** A suspend action on a selected text; c returns its result or COROUTINE_SUSPENDED. */
    public interface TextAction {
        Object c(r2.g_2 text, long range, kotlin.coroutines.Continuation<?> continuation);
    }
}
