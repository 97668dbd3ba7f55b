/*
 * Immutable snapshot of a call's audio: its stage, the routes that can be chosen, the route in
 * use, an optional failure and a route being switched to. equals and hashCode cover all five
 * fields, and the mask constructor builds defaults without naming each field.
 */
package app.call;

import java.util.Set;

public final class CallAudioState {
    public final CallStage phase;
    public final Set availableRoutes;
    public final AudioDevice selectedRoute;
    public final AudioFocusError failure;
    public final AudioDevice transitioningTo;

    // failure is PlatformUnavailable unless its bit is set
    public CallAudioState(CallStage phase, Set availableRoutes, AudioDevice selectedRoute, AudioDevice transitioningTo, int mask) {
        // Other bits each replace an argument: 1 gives phase Idle, 2 gives routes d9.v_2.d, 4
        // gives no selected route and 16 gives no transitioning route. E.g. mask 22 keeps the
        // phase, resets the three route fields and leaves failure PlatformUnavailable, while mask
        // 31 ignores every argument.
        this((mask & 1) != 0 ? CallStage.Idle : phase, (mask & 2) != 0 ? d9.v_2.d : availableRoutes, (mask & 4) != 0 ? null : selectedRoute, (mask & 8) != 0 ? null : AudioFocusError.PlatformUnavailable, (mask & 16) != 0 ? null : transitioningTo);
    }

    public final CallStage getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAudioState)) {
            return false;
        }
        CallAudioState callAudioState = (CallAudioState) obj;
        return this.phase == callAudioState.phase && r9.j_2.a(this.availableRoutes, callAudioState.availableRoutes) && this.selectedRoute == callAudioState.selectedRoute && this.failure == callAudioState.failure && this.transitioningTo == callAudioState.transitioningTo;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. A null
        // selectedRoute, failure or transitioningTo counts as 0, while phase and availableRoutes
        // are dereferenced directly because the full constructor rejects null for both.
        int hashCode = (this.availableRoutes.hashCode() + (this.phase.hashCode() * 31)) * 31;
        AudioDevice route = this.selectedRoute;
        int tmp = (hashCode + (route == null ? 0 : route.hashCode())) * 31;
        AudioFocusError audioFocusError = this.failure;
        int hashCode2 = (tmp + (audioFocusError == null ? 0 : audioFocusError.hashCode())) * 31;
        AudioDevice transitioning = this.transitioningTo;
        return hashCode2 + (transitioning != null ? transitioning.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CallAudioState(phase=" + this.phase + ", availableRoutes=" + this.availableRoutes + ", selectedRoute=" + this.selectedRoute + ", failure=" + this.failure + ", transitioningTo=" + this.transitioningTo + ")";
    }

    /**
     * The Set is stored by reference, so a caller that later changes it also changes this state's
     * routes and its hash.
     */
    public CallAudioState(CallStage phase, Set availableRoutes, AudioDevice selectedRoute, AudioFocusError failure, AudioDevice transitioningTo) {
        phase.getClass();
        availableRoutes.getClass();
        this.phase = phase;
        this.availableRoutes = availableRoutes;
        this.selectedRoute = selectedRoute;
        this.failure = failure;
        this.transitioningTo = transitioningTo;
    }
}
