package composables;

import app.update.AppUpdatePhase;
import app.update.AppUpdateState;

/**
 * The app's merged composable lambdas (composer, changed) under this name, told apart by kind.
 * Kind 11 is the label of the update dialog's action button (UpdateDialogContent): it says what
 * the button does in the update's phase, install once the file is here, download otherwise.
 */
public final class ComposableLambdaN implements q9.p_2 {
    public final int kind;
    public final Object value;

    public ComposableLambdaN(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        AppUpdateState state = (AppUpdateState) this.value;
        o0.t3_2.b(actionLabel(state.phase), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (app.ui.Composer) composer, 0, 0, 131070);
        return c9.a0_2.a;
    }

    /** The action button's text for an update phase. */
    public static String actionLabel(AppUpdatePhase phase) {
        switch (phase) {
            case Ready:
            case WaitingForCall:
                return "立即安装";
            case Downloading:
                return "正在下载…";
            default:
                return "立即更新";
        }
    }
}
