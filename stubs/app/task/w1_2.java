// Stand-in for Compose DisposableEffect onDispose lambdas under the obfuscated name app.task.w1_2 (an r0.x_2).
package app.task;

/**
 * Stand-in for Compose DisposableEffect onDispose lambdas under the obfuscated name app.task.w1_2,
 * chosen by kind: 7 stops a view reading the window insets (u.q1_2), 8 puts a key back among a
 * saveable-state holder's previously composed keys (x.t0_2).
 */
public final class w1_2 implements r0.x_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public w1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 7:
                ((u.q1_2) first).b((android.view.View) second);
                break;
            case 8:
                ((x.t0_2) first).f.a(second);
                break;
            default:
                break;
        }
    }
}
