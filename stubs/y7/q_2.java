// Stand-in for kotlin.text.MatchResult under the obfuscated name y7.q_2 (as z9.h_2.b returns it).
package y7;

/** One match of a z9.h_2, handed on to Kotlin's MatchResult; t() is groupValues. */
public final class q_2 {
    public final kotlin.text.MatchResult d;

    public q_2(kotlin.text.MatchResult match) {
        this.d = match;
    }

    /** groupValues: the whole match at 0, then each group ("" for a group that did not take part). */
    public d9.b0_2 t() {
        return new d9.b0_2(d.getGroupValues());
    }

    public java.util.List<String> getGroupValues() {
        return d.getGroupValues();
    }

    public String getValue() {
        return d.getValue();
    }
}
