// Stand-in for an R8-merged class under the obfuscated name y7.q_2: kotlin.text.MatchResult (as
// z9.h_2.b returns it) and, made with kind 18, OkHttp's Request.Builder (ta.RequestBuilder).
package y7;

/**
 * A match of a z9.h_2 (t() is groupValues), handed on to Kotlin's MatchResult; or, made with a
 * kind number, a request builder (L(url), A(name, value)) as the OkHttp stand-in defines it.
 */
public class q_2 extends ta.RequestBuilder {
    public final int kind;
    public final kotlin.text.MatchResult d;

    /** The request builder (the callers pass kind 18). */
    public q_2(int kind) {
        this.kind = kind;
        this.d = null;
    }

    public q_2(kotlin.text.MatchResult match) {
        this.kind = -1;
        this.d = match;
    }

    /** groupValues: the whole match at 0, then each group ("" for a group that did not take part). */
    public d9.b0_2 t() {
        return new d9.b0_2(d.getGroupValues());
    }

    /** groupValues, raw: the decompiled callers cast it to d9.b0_2 or read it as Objects. */
    @SuppressWarnings("rawtypes")
    public java.util.List getGroupValues() {
        return new d9.b0_2(d.getGroupValues());
    }

    public String getValue() {
        return d.getValue();
    }
}
