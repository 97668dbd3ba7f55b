package core;

import app.update.AppUpdatePhase;
import app.update.AppUpdateState;

/**
 * The app's merged click actions under this name, told apart by kind. Kind 9 is the update
 * dialog's action button (UpdateDialogContent): a haptic tick, then the file that is here
 * (Ready, or WaitingForCall after a call held it back) goes to install, and any other phase
 * starts the download.
 */
public final class UpdateAction implements q9.a_2 {
    public final w1.a_2 tone;
    public final AppUpdateState state;
    public final q9.a_2 download;
    public final q9.a_2 install;
    public final int kind;

    public UpdateAction(w1.a_2 tone, AppUpdateState state, q9.a_2 download, q9.a_2 install, int kind) {
        this.tone = tone;
        this.state = state;
        this.download = download;
        this.install = install;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.tone instanceof w1.c_2) {
            // 9 is HapticFeedbackType.VirtualKey, as the other buttons' ticks (CallbackInvoker)
            ((w1.c_2) this.tone).a(9);
        }
        AppUpdatePhase phase = this.state.phase;
        if (phase == AppUpdatePhase.Ready || phase == AppUpdatePhase.WaitingForCall) {
            this.install.b();
        } else {
            this.download.b();
        }
        return c9.a0_2.a;
    }
}
