package app.call;

import android.app.Application;
import android.content.Context;

import app.activity.ApplicationTask;
import app.calling.CallEntry;
import app.callforward.TaggedHolder;
import app.notifications.CallNotifier;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// ─────────────────────────────────────────────────────────────────────────────
// CallRegistry
// ─────────────────────────────────────────────────────────────────────────────

public final class CallRegistry implements AutoCloseable, CallStateSink {

    public final ca.y_2 scope;
    public final TaggedHolder repository;
    public final Context appContext;
    public final ApplicationTask microphoneGranted;

    /**
     * Guards entries, activeKey, closed and every read-modify-write of stateFlow. releaseAll takes
     * no lock itself, so its callers must already hold this one.
     */
    public final Object lock = new Object();
    public final LinkedHashMap<String, SessionRecord> entries = new LinkedHashMap<>();
    public final fa.o0_2 stateFlow = fa.e0_2.b(d9.u_2.d);
    public final fa.z_2 stateFlowWrapper = new fa.z_2(stateFlow);

    public String activeKey = null;
    public boolean closed  = false;
    public CallController2 callActions = null;
    public CallController callMedia = null;

    public static final Set<String> activeStates =
            d9.j_2.M0(new String[]{"ringing", "dialing", "active"});

    public CallRegistry(Application application,
                              CallNotifier callNotifier,
                              ha.d_2 scope) {
        this.appContext    = application.getApplicationContext();
        this.scope         = scope;
        this.repository    = new TaggedHolder(application, callNotifier);
        this.microphoneGranted  = new ApplicationTask(application, 2);
    }

    // Returns the call entry registered under callId, or null.
    public static final CallEntry getCall(CallRegistry registry, String callId) {
        // Locks on the given registry's lock. An unknown id returns null.
        synchronized (registry.lock) {
            SessionRecord rec = registry.entries.get(callId);
            return rec != null ? rec.projection.call : null;
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override public void close() {
        // The closed flag makes close idempotent: only the first call releases anything, and
        // updateState ignores all later updates.
        synchronized (lock) {
            if (!closed) { closed = true; releaseAll(); }
        }
    }

    /**
     * Each record is flagged ending and sent CallStatePredicate(2) before the map is cleared,
     * because after clearing it can no longer be reached by id. The flow goes back to d9.u_2.d,
     * its starting value.
     */
    public void releaseAll() {
        for (SessionRecord rec : entries.values()) {
            rec.ending = true;
            rec.commands.u(new CallStatePredicate(2));
        }
        entries.clear();
        activeKey = null;
        stateFlow.j(null, d9.u_2.d);
    }

    public void endCall(String callId) {
        synchronized (lock) {
            // Only ending the id held in activeKey releases anything. Ending any other id leaves
            // every record in place.
            if (t9.a_2.I(callId) && r9.j_2.a(activeKey, callId))
                releaseAll();
        }
    }

    public void updateState(String callId, Object token, SystemCallState next) {
        synchronized (lock) {
            SessionRecord rec = entries.get(callId);
            // Tokens are compared by reference. An update carrying a different identity object for
            // the same id is dropped.
            if ((rec != null ? rec.token : null) != token || closed)
                return;
            // A pending route request is kept only while the call has not failed, is registered
            // and active, is not yet on that route, and the route is listed or no routes are
            // listed. Once the route is reached or becomes impossible, the request is cleared.
            AudioDevice desired = rec.requestedRoute;
            AudioDevice effective = (desired != null
                    && !next.failed
                    && next.registered
                    && next.active
                    && next.selectedRoute != desired
                    && (next.availableRoutes.isEmpty() || next.availableRoutes.contains(desired)))
                    ? desired : null;
                if (effective == null) rec.requestedRoute = null;
                // The published map is never mutated. Each update builds a new one, copying when
                // non-empty, since a singletonMap rejects put.
                Map value = (Map) stateFlow.getValue();
                SystemCallState updated = SystemCallState.copy(next, false, false, null, null, false, effective, 63);
                Map map;
                if (value.isEmpty()) {
                    map = Collections.singletonMap(callId, updated);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(value);
                    copy.put(callId, updated);
                    map = copy;
                }
                stateFlow.j(null, map);
        }
    }

    /**
     * The projection is read under the lock, but answer() runs outside it. Any failed condition,
     * including a missing handler, returns false.
     */
    public boolean answer(String callId) {
        CallProjection snapshot;
        synchronized (lock) {
            SessionRecord rec = entries.get(callId);
            snapshot = rec != null ? rec.projection : null;
        }
        if (snapshot != null) {
            if (((Boolean) microphoneGranted.b())
                    && snapshot.supported
                    && r9.j_2.a(snapshot.call.direction, "incoming")
                    && r9.j_2.a(snapshot.call.status, "ringing")) {
                CallController2 controller = callActions;
                return controller != null && controller.answerRinging(snapshot.account, snapshot.call);
            }
        }
        return false;
    }

    /**
     * There is no microphone check here, and hangUp is tried even for unsupported calls.
     */
    public boolean decline(String callId) {
        CallProjection snapshot;
        synchronized (lock) {
            SessionRecord rec = entries.get(callId);
            snapshot = rec != null ? rec.projection : null;
        }
        if (snapshot != null) {
            CallController2 controller = callActions;
            if (controller != null) {
                // A ringing incoming call is declined; any other call is hung up.
                if (r9.j_2.a(snapshot.call.direction, "incoming") && r9.j_2.a(snapshot.call.status, "ringing")) {
                    return snapshot.supported ? controller.rejectRinging(snapshot.account, snapshot.call) : false;
                }
                return controller.hangUpRinging(snapshot.account, snapshot.call);
            }
        }
        return false;
    }

    /**
     * An unknown id, or a call not both registered and active, gives RouteUnavailable. A device
     * not in availableRoutes, or a failed command send, gives RouteRejected.
     */
    public RouteRequestResult requestRoute(String callId, AudioDevice device) {
        synchronized (lock) {
            SessionRecord rec = entries.get(callId);
            if (rec == null) return RouteUnavailable.INSTANCE;
            SystemCallState state = (SystemCallState) ((Map) stateFlow.getValue()).get(callId);
            if (state != null && state.registered && state.active) {
                if (!state.availableRoutes.contains(device))
                        return RouteRejected.INSTANCE;
                // The device is already selected, so the pending request is cleared and no command
                // is sent.
                if (state.selectedRoute == device) {
                    rec.requestedRoute = null;
                    Map value = (Map) stateFlow.getValue();
                    SystemCallState updated = SystemCallState.copy(state, false, false, null, null, false, null, 63);
                    Map map;
                    if (value.isEmpty()) {
                        map = Collections.singletonMap(callId, updated);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(value);
                        copy.put(callId, updated);
                        map = copy;
                    }
                    stateFlow.j(null, map);
                    return new RouteRequested(device);
                }
                    Object result = rec.commands.u(new SelectAudioRoute(device));
                    if (result instanceof ea.n_2)
                            return RouteRejected.INSTANCE;
                    rec.requestedRoute        = device;
                    // Each sent request raises the revision, so the value handed to the coroutine
                    // identifies this request.
                    long rev = ++rec.routeRequestRevision;
                    Map value = (Map) stateFlow.getValue();
                    SystemCallState updated = SystemCallState.copy(state, false, false, null, null, false, device, 63);
                    Map map;
                    if (value.isEmpty()) {
                        map = Collections.singletonMap(callId, updated);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(value);
                        copy.put(callId, updated);
                        map = copy;
                    }
                    stateFlow.j(null, map);
                    ca.b0_2.z(scope, null, null, new CallStateCoroutine(this, callId, rec, rev, device), 3);
                    return new RouteRequested(device);
            }
        }
                return RouteUnavailable.INSTANCE;
    }

    /**
     * The record is put before updateState runs, because updateState drops ids that are absent or
     * carry another identity.
     */
    public void addCall(ConversationState callState) {
        ea.h_2 commands = p6.a_2.z(-2, 6, null);
        Object identity = new Object();
        SessionRecord rec = new SessionRecord(callState, commands, identity);
        String callId = callState.call.id;
        entries.put(callId, rec);
        updateState(callId, identity, new SystemCallState(127, false));
        ca.v1_2 job = ca.b0_2.z(scope, null, null, new androidx.lifecycle.f0_2(this, callState, commands, identity, null, 6), 3);
        rec.job = job;
    }
}
