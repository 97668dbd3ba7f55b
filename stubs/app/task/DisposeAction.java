// Stand-in for DisposableEffect onDispose lambdas merged under the name app.task.DisposeAction (an r0.x_2).
package app.task;

/**
 * The onDispose results of several DisposableEffects, chosen by kind: 13 releases the message
 * player (PlayerEffect), 16 releases the dial-tone generator, 15 clears the state it was made over;
 * the others (10, 12 task holders, 14 a bitmap) keep nothing to release in the plain runtime.
 */
public class DisposeAction implements r0.x_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.first = target;
        this.second = null;
    }

    public DisposeAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 13:
                if (second instanceof android.media.MediaPlayer) {
                    ((android.media.MediaPlayer) second).release();
                }
                break;
            case 15:
                if (first instanceof r0.u0_2) {
                    ((r0.u0_2) first).setValue(null);
                }
                break;
            case 16:
                if (second instanceof android.media.ToneGenerator) {
                    ((android.media.ToneGenerator) second).release();
                }
                break;
            default:
                break;
        }
    }
}
