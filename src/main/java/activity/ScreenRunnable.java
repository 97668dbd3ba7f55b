package activity;

import android.os.SystemClock;

import com.tallemex.simforwarder.MainActivity;

/**
 * MainActivity's posted work, by kind: 2 re-checks the call opened from a notification (the
 * timeout that handleOpenCall and onUiState post), 3 continues an update install once the
 * install permission is granted.
 */
public final class ScreenRunnable implements Runnable {

    public final MainActivity activity;
    public final int kind;

    public ScreenRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity main = this.activity;
        switch (this.kind) {
            case 2: {
                // The current UI state decides: onUiState keeps waiting, extends or releases the
                // lock-screen flags. Without a home state only the deadline can release them.
                Object state = main.viewModel().uiState.getValue();
                if (state instanceof ui.CallState) {
                    main.onUiState((ui.CallState) state);
                } else if (main.openCallId != null && SystemClock.uptimeMillis() >= main.openCallDeadline) {
                    main.clearOpenCall();
                }
                break;
            }
            case 3:
                main.installUpdate();
                break;
            default:
                break;
        }
    }
}
