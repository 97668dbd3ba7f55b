// Stand-in for a Compose foundation function reference under its obfuscated name app.task.o1_2:
// kind 2 is the text context menu node's tryShowContextMenu (h0.g_2), bound to the node, which
// the press gesture calls with the pressed offset. No press arrives in the plain renderer.
package app.task;

public final class o1_2 extends r9.h_2 implements app.functions.Function1 {
    public final int kind;

    public o1_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
