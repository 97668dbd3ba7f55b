/*
 * Manages audio for the call named callId on top of a CallRegistry, publishing a CallAudioState
 * through mutableState, which state wraps for readers. start() runs only from Idle with
 * RECORD_AUDIO granted. It stores in job what ca.b0_2.z returns for a SuspendBody over this
 * manager, then seeds state from the registry's entry. close() hands null to the job's e, drops
 * the job and resets state to the default. start, close and selectRoute all hold lock, so they
 * never overlap.
 */
package app.call;

import android.content.Context;
import android.content.pm.PackageManager;

import app.draw.SuspendBody;

import java.util.Map;

public final class CallAudioManager implements AutoCloseable {
    public ca.v1_2 job;
    public final Context context;
    public final String callId;
    public final CallRegistry registry;
    public final ca.y_2 scope;
    public final Object lock;
    public final fa.o0_2 mutableState;
    public final fa.z_2 state;

    public CallAudioManager(Context context, String callId, CallRegistry callRegistry, ca.y_2 coroutineScope) {
        context.getClass();
        callRegistry.getClass();
        coroutineScope.getClass();
        this.context = context;
        this.callId = callId;
        this.registry = callRegistry;
        this.scope = coroutineScope;
        this.lock = new Object();
        this.mutableState = fa.e0_2.b(new CallAudioState(null, null, null, null, 31));
        this.state = new fa.z_2(this.mutableState);
    }

    /**
     * Failed is checked first, so a failed entry yields Failed even when it is unregistered. Mask
     * 22 keeps the phase and leaves failure PlatformUnavailable, mask 30 also clears failure, and
     * mask 8 keeps the routes with no failure. E.g. an entry that is registered, active and not
     * failed gives Active with the entry's available, selected and transitioning routes.
     */
    public static CallAudioState stateFrom(SystemCallState systemCallState) {
        if (systemCallState == null) {
            return new CallAudioState(CallStage.WaitingForFocus, null, null, null, 30);
        }
        if (systemCallState.failed) {
            return new CallAudioState(CallStage.Failed, null, null, null, 22);
        }
        if (!systemCallState.registered || !systemCallState.active) {
            return new CallAudioState(CallStage.WaitingForFocus, null, null, null, 30);
        }
        return new CallAudioState(CallStage.Active, systemCallState.availableRoutes, systemCallState.selectedRoute, systemCallState.transitioningTo, 8);
    }

    public final RouteRequestResult selectRoute(AudioDevice audioRoute) {
        RouteRequestResult result;
        audioRoute.getClass();
        synchronized (this.lock) {
            // Bluetooth without BLUETOOTH_CONNECT granted returns CallHangupHandler.INSTANCE and
            // never reaches the registry.
            if (audioRoute == AudioDevice.Bluetooth && eb.g_2.j(this.context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                result = CallHangupHandler.INSTANCE;
            } else {
                result = this.registry.requestRoute(this.callId, audioRoute);
            }
        }
        return result;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            ca.o1_2 currentJob = this.job;
            if (currentJob != null) {
                currentJob.e(null);
            }
            this.job = null;
            // Mask 31 puts phase back to Idle, the only phase start() accepts, so a closed manager
            // can be started again.
            this.mutableState.j(null, new CallAudioState(null, null, null, null, 31));
        }
    }

    public final AudioStartResult start() {
        AudioStartResult result;
        synchronized (this.lock) {
            // A second start() while not Idle returns SectionsKt.INSTANCE without touching job or
            // state.
            if (((CallAudioState) this.mutableState.getValue()).phase != CallStage.Idle) {
                return SectionsKt.INSTANCE;
            }
            if (eb.g_2.j(this.context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                return LayoutState.INSTANCE;
            }
            this.job = ca.b0_2.z(this.scope, null, null, new SuspendBody(this, null, 5), 3);
            SystemCallState systemCallState = (SystemCallState) ((Map) this.registry.stateFlow.getValue()).get(this.callId);
            fa.o0_2 stateFlow = this.mutableState;
            stateFlow.j(null, stateFrom(systemCallState));
            if (systemCallState == null || !systemCallState.registered || !systemCallState.active) {
                result = AwaitingFocus.INSTANCE;
            } else {
                result = ProviderFactory.INSTANCE;
            }
            return result;
        }
    }
}
