// Stand-in for Compose foundation's merged restart lambdas under the name screen.RestartBlock
// (kind 6: ContextMenu.renderItems(colors) again with the caller's changed flags). The plain
// composer recomposes the whole content and its endRestartGroup gives no scope, so no restart
// block is ever run: it only keeps what it was given.
package screen;

public final class RestartBlock implements q9.p_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartBlock(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object f(Object composer, Object flags) {
        return c9.a0_2.a;
    }
}
