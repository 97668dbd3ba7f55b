package androidx.lifecycle;

import androidx.core.telecom.CallsManager;
import app.call.AudioDevice;
import app.call.CallStateCoroutine2;
import app.call.CallStatePredicate;
import app.call.CallStateSink;
import app.call.ConversationState;
import app.call.SelectAudioRoute;
import app.call.StateUpdater;
import app.call.SystemCallState;
import java.util.LinkedHashSet;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * R8-merged suspend lambdas under one obfuscated name, picked by kind. Kind 6 is the system
 * session of one current call (CallRegistry.addCall launches it with the registry, the call, its
 * command channel and its identity): it registers the call with the system's call service
 * (CallsManager) and CallStateCoroutine2's answer, disconnect and set-active callbacks, reports it
 * registered (muted as the system has it), active while the call is live, with the earpiece and
 * the speaker as its outputs (and a wired or Bluetooth headset the system lists), then follows the commands: a SelectAudioRoute moves the output, the system's word
 * that its audio outputs changed (OutputsChanged, from an AudioDeviceCallback) lists the outputs
 * anew, an end (CallStatePredicate) or a closed channel ends it.
 * Each change of the state is a step through StateUpdater (the call stays registered while its
 * session runs). Every report goes through CallRegistry.updateState, which drops it once the call was replaced.
 * Kind 25 is the password change of ChatActionLambda case 0. Other kinds belong to their own
 * callers (PublishJob 8 and 9).
 */
public final class f0_2 extends i9.i_2 implements q9.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Where the state machine goes on: 0 at the start, 1 while waiting for a command. */
    public int label;
    /** The state last reported, kept across suspensions. */
    public SystemCallState current;
    /** Kind 6: the system's audio outputs watched while the session runs, and where. */
    public android.media.AudioDeviceCallback outputsWatcher;
    public android.media.AudioManager watchedAudio;
    /** Kind 6: the system's call service the call is registered with while the session runs. */
    public CallsManager systemCalls;

    /** Kind 6's command when the system's audio outputs changed (a headset came or went). */
    public static final class OutputsChanged {
        public static final OutputsChanged INSTANCE = new OutputsChanged();

        private OutputsChanged() {
        }
    }

    public f0_2(Object first, Object second, Object third, Object fourth, g9.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((f0_2) l((g9.c_2) continuation, scope)).o(c9.a0_2.a);
    }

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object value) {
        // A fresh instance per run, so each run starts from the constructor state.
        return new f0_2(first, second, third, fourth, continuation, kind);
    }

    @Override
    public final Object o(Object result) {
        switch (kind) {
            case 6:
                return runCallSession(result);
            case 25:
                return submitPasswordChange(result);
            default:
                throw new IllegalStateException("f0_2 kind " + kind + " is not written yet");
        }
    }

    /**
     * Kind 25: the password change ChatActionLambda starts once the form's rules pass (the view
     * model, the current password, the new one, the form shown): the request, then the screen it
     * leads to.
     */
    private Object submitPasswordChange(Object result) {
        if (label == 0) {
            c9.a_2.e(result);
            label = 1;
            Object done = ((app.call2.CallViewModel) first).submitPasswordChange((String) second, (String) third, this);
            if (done == h9.a_2.COROUTINE_SUSPENDED) {
                return done;
            }
        } else {
            c9.a_2.e(result);
        }
        return c9.a0_2.a;
    }

    private Object runCallSession(Object result) {
        CallStateSink registry = (CallStateSink) first;
        ConversationState call = (ConversationState) second;
        ReceiveChannel commands = (ReceiveChannel) third;
        Object identity = fourth;
        String callId = call.call.id;
        try {
            if (label == 0) {
                c9.a_2.e(result);
                LinkedHashSet routes = outputs(contextOf(registry));
                boolean live = "active".equals(call.call.status) || "active".equals(call.call.state);
                // The call goes to the system's call service, whose controls (a headset button, a
                // car, a watch) may then answer, end or activate it through the registry.
                systemCalls = new CallsManager(contextOf(registry));
                systemCalls.addCall(callId, call.call.number, new CallStateCoroutine2(registry, call, null, 0),
                        new CallStateCoroutine2(registry, call, null, 1), new CallStateCoroutine2(registry, call, null, 2));
                current = new SystemCallState(true, live, systemCalls.isMuted(), routes, AudioDevice.Earpiece, false, null);
                registry.updateState(callId, identity, current);
                watchOutputs(contextOf(registry), (ea.v_2) third);
            } else {
                c9.a_2.e(result);
                if (!apply(registry, callId, identity, result)) {
                    stopWatching();
                    return c9.a0_2.a;
                }
            }
            while (true) {
                label = 1;
                Object command = commands.receive(this);
                if (command == h9.a_2.COROUTINE_SUSPENDED) {
                    return command;
                }
                if (!apply(registry, callId, identity, command)) {
                    stopWatching();
                    return c9.a0_2.a;
                }
            }
        } catch (ClosedReceiveChannelException closed) {
            // The registry let the call go; nothing is left to report.
            stopWatching();
            return c9.a0_2.a;
        } catch (java.util.concurrent.CancellationException cancelled) {
            stopWatching();
            throw cancelled;
        }
    }

    private static android.content.Context contextOf(CallStateSink registry) {
        return registry instanceof app.call.CallRegistry ? ((app.call.CallRegistry) registry).appContext : null;
    }

    /**
     * Listens to the system's audio outputs for the session (as Telecom tells a call its available
     * endpoints): each change is queued as OutputsChanged on the session's own command channel, so
     * that the session alone changes its state.
     */
    private void watchOutputs(android.content.Context context, ea.v_2 commands) {
        android.media.AudioManager audio = context == null ? null : context.getSystemService(android.media.AudioManager.class);
        if (audio == null) {
            return;
        }
        outputsWatcher = new android.media.AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(android.media.AudioDeviceInfo[] added) {
                commands.u(OutputsChanged.INSTANCE);
            }

            @Override
            public void onAudioDevicesRemoved(android.media.AudioDeviceInfo[] removed) {
                commands.u(OutputsChanged.INSTANCE);
            }
        };
        watchedAudio = audio;
        audio.registerAudioDeviceCallback(outputsWatcher, null);
    }

    private void stopWatching() {
        // The session is over: the system forgets the call too.
        if (systemCalls != null) {
            systemCalls.removeCall(((ConversationState) second).call.id);
            systemCalls = null;
        }
        if (watchedAudio != null && outputsWatcher != null) {
            watchedAudio.unregisterAudioDeviceCallback(outputsWatcher);
        }
        watchedAudio = null;
        outputsWatcher = null;
    }

    /**
     * The outputs a call may use: the earpiece and the speaker, and a wired headset or a Bluetooth
     * headset while the system lists one among its audio outputs.
     */
    static LinkedHashSet outputs(android.content.Context context) {
        LinkedHashSet routes = new LinkedHashSet();
        routes.add(AudioDevice.Earpiece);
        routes.add(AudioDevice.Speaker);
        android.media.AudioManager audio = context == null ? null : context.getSystemService(android.media.AudioManager.class);
        if (audio != null) {
            for (android.media.AudioDeviceInfo device : audio.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)) {
                switch (device.getType()) {
                    case android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET:
                    case android.media.AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                    case android.media.AudioDeviceInfo.TYPE_USB_HEADSET:
                        routes.add(AudioDevice.Wired);
                        break;
                    case android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    case android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                    case android.media.AudioDeviceInfo.TYPE_BLE_HEADSET:
                        routes.add(AudioDevice.Bluetooth);
                        break;
                    default:
                        break;
                }
            }
        }
        return routes;
    }

    /** Applies one command; false when the session ends. */
    private boolean apply(CallStateSink registry, String callId, Object identity, Object command) {
        if (command instanceof CallStatePredicate) {
            return false;
        }
        if (command instanceof app.call.ProfileUpdateAction) {
            // The synced call changed (SessionTask mode 3): it is active once the
            // phone took it, and only then may its audio use the outputs.
            app.calling.CallEntry updated = ((app.call.ProfileUpdateAction) command).call;
            boolean live = "active".equals(updated.status) || "active".equals(updated.state);
            if (live != current.active) {
                current = (SystemCallState) new StateUpdater(state -> SystemCallState.copy((SystemCallState) state,
                        live, false, null, null, false, null, 61)).apply(current);
                registry.updateState(callId, identity, current);
            }
            return true;
        }
        if (command instanceof OutputsChanged) {
            // The outputs listed anew; an output in use that went away falls back to a wired
            // headset still there, else the earpiece, as the system moves a call's audio.
            LinkedHashSet routes = outputs(contextOf(registry));
            if (!routes.equals(current.availableRoutes)) {
                AudioDevice selected = routes.contains(current.selectedRoute) ? current.selectedRoute
                        : routes.contains(AudioDevice.Wired) ? AudioDevice.Wired : AudioDevice.Earpiece;
                current = (SystemCallState) new StateUpdater(state -> SystemCallState.copy((SystemCallState) state,
                        false, false, routes, selected, false, null, 39)).apply(current);
                registry.updateState(callId, identity, current);
            }
            return true;
        }
        if (command instanceof SelectAudioRoute) {
            AudioDevice device = ((SelectAudioRoute) command).device;
            // Only a listed output can be selected; the registry has checked it already.
            if (current.availableRoutes.contains(device)) {
                current = (SystemCallState) new StateUpdater(state -> SystemCallState.copy((SystemCallState) state,
                        false, false, null, device, false, null, 47)).apply(current);
                registry.updateState(callId, identity, current);
            }
        }
        return true;
    }
}
