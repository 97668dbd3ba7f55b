// Stand-in for the suspend lambda of Compose foundation's AbstractClickableNode that emits a press's
// cancel into the interaction source, under its obfuscated name o.f_2 (node, press, continuation, case).
package o;

public final class f_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final a0_2 node;
    public final s.m_2 press;
    public final int caseId;

    public f_2(a0_2 node, s.m_2 press, Object continuation, int caseId) {
        this.node = node;
        this.press = press;
        this.caseId = caseId;
    }

    /** No interaction source collects presses in the plain tree, so there is nothing to emit. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return c9.a0_2.a;
    }
}
