package app.call;

/**
 * Where a call's system session (androidx.lifecycle.f0_2 kind 6, started by CallRegistry.addCall)
 * reports the call's system state: CallRegistry.updateState, which drops reports whose identity is
 * no longer the registered one.
 */
public interface CallStateSink {
    void updateState(String callId, Object token, SystemCallState next);
}
