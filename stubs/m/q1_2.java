// Stand-in for Compose's merged empty lambdas under the obfuscated name m.q1_2: kind 16 is the
// placement block of a layout that places nothing (TextMeasurePolicy's); each kind returns Unit.
package m;

public final class q1_2 implements q9.l_2 {
    public final int kind;

    public q1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        return c9.a0_2.a;
    }
}
