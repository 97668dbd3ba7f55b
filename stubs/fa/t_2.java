// Stand-in for a Compose interaction collector (merged FlowCollector kind 7: counts a state's interactions) under the obfuscated name fa.t_2.
package fa;

/**
 * A FlowCollector of interactions under the obfuscated name fa.t_2 (kind 7: SuspendBody kind 16
 * collects an app.ui.widget.w3_2's interactions with it, counting them in an IntRef). No presses
 * are shown here, so each interaction only counts.
 */
public final class t_2 implements i_2 {
    public final int kind;
    public final r9.s_2 count;
    public final Object state;

    public t_2(int kind, r9.s_2 count, Object state) {
        this.kind = kind;
        this.count = count;
        this.state = state;
    }

    @Override
    public Object a(Object interaction, g9.c_2 continuation) {
        count.d++;
        return c9.a0_2.a;
    }
}
