// Stand-in for kotlin.text.Regex under its obfuscated name z9.h_2.
package z9;

/** A regular expression, handed on to Kotlin's Regex. */
public class h_2 {
    public final kotlin.text.Regex d;

    public h_2(String pattern) {
        this.d = new kotlin.text.Regex(pattern);
    }

    /** find(input): the first match, or null. */
    public y7.q_2 b(CharSequence input) {
        kotlin.text.MatchResult match = d.find(input, 0);
        return match == null ? null : new y7.q_2(match);
    }

    /** matches(input): whether the whole input matches. */
    public boolean c(CharSequence input) {
        return d.matches(input);
    }

    /** matches(input) under Kotlin's own name, as Kotlin callers write it (Regex.matches). */
    public boolean matches(CharSequence input) {
        return d.matches(input);
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
