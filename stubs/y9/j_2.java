// Stand-in for kotlin.sequences.SequencesKt under its obfuscated name y9.j_2.
package y9;

/** Sequence helpers, handed on to Kotlin's SequencesKt. */
@SuppressWarnings("unchecked")
public final class j_2 {
    private j_2() {
    }

    /** plus: the first sequence, then the second. */
    public static h_2 K(kotlin.sequences.Sequence first, kotlin.sequences.Sequence second) {
        kotlin.sequences.Sequence<Object> joined = kotlin.sequences.SequencesKt.plus(first, second);
        return joined::iterator;
    }
}
