// Stand-in for a Compose indication collector (merged FlowCollector kind 4: counts press, hover and focus interactions) under the renamed name app.task.ScopeWorker.
package app.task;

/**
 * A FlowCollector of interactions under the renamed name app.task.ScopeWorker (kind 4: SuspendBody
 * kind 11 collects an o.d0_2's interactions with it, with one IntRef for each of pressed, hovered
 * and focused). No indication is drawn here, so the interactions are taken and nothing changes.
 */
public final class ScopeWorker implements fa.i_2 {
    public final r9.s_2 pressed;
    public final r9.s_2 hovered;
    public final r9.s_2 focused;
    public final Object node;
    public final int kind;

    public ScopeWorker(r9.s_2 pressed, r9.s_2 hovered, r9.s_2 focused, Object node, int kind) {
        this.pressed = pressed;
        this.hovered = hovered;
        this.focused = focused;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object a(Object interaction, g9.c_2 continuation) {
        return c9.a0_2.a;
    }
}
