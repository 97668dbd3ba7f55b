// Stand-in for Compose's DisposableEffectResult objects under the renamed name
// foundation.DelightCallAction (one type with r0.x_2): kind 6 cancels a job, 8 dismisses a dialog,
// 9 runs a Function0.
package foundation;

public final class DelightCallAction implements r0.x_2 {
    public final int kind;
    public final Object target;

    public DelightCallAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 6:
                ((kotlinx.coroutines.Job) target).cancel(null);
                break;
            case 8:
                ((android.app.Dialog) target).dismiss();
                break;
            default:
                ((functions.Function0) target).invoke();
                break;
        }
    }
}
