package app.call

import app.calling.AccessibleDevice
import app.calling.CallEntry
import app.model.ConnectionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Keeps CallRegistry's calls in step with the signed-in user, the synced calls and the lines: the
 * work of the first commit's SessionTask mode 3 (the collector AppComponent runs over that
 * triple), done here while app/session/SessionTask.kt stays out of the build (its other modes
 * need Compose interaction and animation names that are not written). The rules are mode 3's: a
 * ringing, dialling or active call on a line that allows calls is registered (CallRegistry.addCall,
 * its system session f0_2 kind 6) or its record updated (ProfileUpdateAction); a call that left
 * that set is told to end (CallStatePredicate 5 for an incoming call still ringing, else 3); a
 * changed or signed-out user releases every call.
 *
 * The registry's record of a call is what the notification's answer and decline buttons go
 * through (CallActionReceiver -> CallRegistry.canAnswer / canDecline -> CallController2), and
 * its system state is where the call's audio outputs come from (CallAudioManager).
 */
object CallTracking {
    @JvmStatic
    fun launch(
        registry: CallRegistry,
        scope: CoroutineScope,
        user: StateFlow<*>,
        calls: StateFlow<*>,
        devices: StateFlow<*>,
    ): Job = scope.launch {
        var previousId: String? = null
        combine(user, calls, devices) { u, c, d -> Triple(u, c, d) }.collect { (u, c, d) ->
            @Suppress("UNCHECKED_CAST")
            previousId = apply(registry, previousId, u as ConnectionInfo?, c as List<CallEntry>, d as List<AccessibleDevice>)
        }
    }

    /** One pass of mode 3; returns the user id now tracked (null when none). */
    @JvmStatic
    fun apply(
        tracker: CallRegistry,
        previousId: String?,
        connectionInfo: ConnectionInfo?,
        callList: List<CallEntry>,
        deviceList: List<AccessibleDevice>,
    ): String? {
        if (connectionInfo == null || connectionInfo.inactive) {
            if (previousId != null) tracker.endCall(previousId)
            return null
        }
        if (previousId != null && previousId != connectionInfo.id) tracker.endCall(previousId)
        val account = connectionInfo.id
        if (account.isNullOrBlank()) return account
        synchronized(tracker.lock) {
            if (tracker.closed) return account
            val oldId = tracker.activeKey
            if (oldId != null && oldId != account) tracker.releaseAll()
            tracker.activeKey = account
            val devicesById = deviceList.associateBy { it.deviceId }
            // A line "allows calls" when the user may see its calls; it is ready when the phone
            // can take calls now.
            val tracked = callList
                .filter { it.status in CallRegistry.activeStates && devicesById[it.deviceId]?.permissions?.viewCalls == true }
                .associateBy { it.id }
            val stale = tracker.entries.values.filter { !tracked.containsKey(it.projection.call.id) }
            for (staleCall in stale) {
                staleCall.ending = true
                val call = staleCall.projection.call
                val reason = CallStatePredicate(if (call.direction == "incoming" && call.status == "ringing") 5 else 3)
                if (staleCall.commands.trySend(reason).isClosed || staleCall.job?.isActive != true) {
                    remove(tracker, call.id)
                }
            }
            for (call in tracked.values) {
                val device = devicesById[call.deviceId]
                val isReady = device?.availability?.callsAvailable == true
                val label = device?.lineLabel?.takeIf { it.isNotBlank() } ?: device?.lineNumber ?: ""
                val conv = ConversationState(account, call, isReady, label)
                val existing = tracker.entries[call.id]
                if (existing != null && existing.job?.isActive == true) {
                    existing.projection = conv
                    if (existing.commands.trySend(ProfileUpdateAction(label, call)).isClosed) {
                        existing.job?.cancel(null)
                        remove(tracker, call.id)
                        tracker.addCall(conv)
                    }
                } else {
                    existing?.commands?.close(null)
                    remove(tracker, call.id)
                    tracker.addCall(conv)
                }
            }
        }
        return account
    }

    private fun remove(tracker: CallRegistry, callId: String) {
        tracker.entries.remove(callId)
        @Suppress("UNCHECKED_CAST")
        val states = tracker.stateFlow.value as Map<String, Any?>
        if (states.containsKey(callId)) tracker.stateFlow.value = states - callId
    }
}
