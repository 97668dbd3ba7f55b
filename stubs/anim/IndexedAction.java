// Stand-in for a Compose draw lambda under the renamed name anim.IndexedAction; kind 15 is
// onDrawWithContent { drawContent() } (the content is drawn by the scope, nothing here).
package anim;

public final class IndexedAction implements q9.l_2 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        if (scope instanceof g2.k0_2) {
            ((g2.k0_2) scope).a();
        }
        return c9.a0_2.a;
    }
}
