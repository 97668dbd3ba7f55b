// Stand-in for Compose foundation's merged observeReads blocks of the lines-height modifier node
// (app.task.TextModifierNode) under the obfuscated name app.task.p0_2: kinds 0 and 1 read the
// node's resolved typeface so that a font that loads later reaches the node. Fonts resolve at once
// in the plain renderer (nothing loads later), so there is nothing to observe.
package app.task;

public final class p0_2 implements q9.a_2 {
    public final h1.o_2 node;
    public final int kind;

    public p0_2(h1.o_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return c9.a0_2.a;
    }
}
