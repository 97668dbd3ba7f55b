// Stand-in for a Compose runtime function wrapper (kind 1: hands the frame time on to a wrapped onFrame block) under the obfuscated name f1.a_2.
package f1;

/**
 * A one-argument function under the obfuscated name f1.a_2 that wraps another (SuspendBody kind 13
 * gives it the frame block app.core.q1_2 with kind 1): invoking it invokes the wrapped block.
 */
public final class a_2 implements q9.l_2 {
    public final Object block;
    public final int kind;

    public a_2(Object block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        return runtime.Lambdas.call(block, value);
    }
}
