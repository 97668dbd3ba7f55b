package app.draw;

import app.call.CallAudioManager;
import app.call.CallStage;
import app.call.SystemCallState;

import java.util.Map;

/**
 * Flow collectors of the call screens merged into one class; mode selects the body.
 * Mode 4 (SuspendBody kind 5, the job CallAudioManager.start launches) follows the call registry's
 * map of system call states and publishes the audio state of the manager's call from it.
 */
public final class SessionTask implements fa.i_2 {
    public final int mode;
    public final Object target;

    public SessionTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object a(Object value, g9.c_2 continuation) {
        if (mode == 4) {
            CallAudioManager manager = (CallAudioManager) this.target;
            SystemCallState systemCallState = (SystemCallState) ((Map) value).get(manager.callId);
            synchronized (manager.lock) {
                // After close() the state is Idle again and stays so until the next start().
                CallStage phase = ((app.call.CallAudioState) manager.mutableState.getValue()).phase;
                if (manager.job != null && phase != CallStage.Idle) {
                    manager.mutableState.j(null, CallAudioManager.stateFrom(systemCallState));
                }
            }
            return c9.a0_2.a;
        }
        throw new IllegalStateException("SessionTask has no collector of mode " + mode);
    }
}
