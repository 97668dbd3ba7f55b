// Stand-in for Compose foundation's merged one-argument lambdas under the obfuscated name m0.h1_2:
// kind 3 is a tap callback that runs its block (app.task.PointerInputHandler's onTap).
package m0;

public final class h1_2 implements q9.l_2 {
    public final int kind;
    public final q9.a_2 block;

    public h1_2(int kind, q9.a_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object h(Object offset) {
        block.b();
        return c9.a0_2.a;
    }
}
