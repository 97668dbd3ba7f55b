// Stand-in for Compose foundation's merged no-argument lambdas under the obfuscated name a9.h_2:
// kind 5 is a text field's layout result provider (its state's TextLayoutResultProxy).
package a9;

public final class h_2 implements q9.a_2 {
    public final int kind;
    public final Object captured;

    public h_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object b() {
        return ((app.task.TextLayoutState) captured).layout();
    }
}
