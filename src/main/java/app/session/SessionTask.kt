/*
 * Runs one of eight collector bodies in a single FlowCollector, chosen by mode, with target and
 * captured holding whatever state that body reads and writes across emissions. Modes 0 and 1
 * capture the first matching value or forward values downstream. Mode 2 reacts to a sync
 * preference, mode 3 reconciles the app's call tracker with a connection, call list and device
 * list, and mode 4 hands updates to a dispatcher. Mode 5 moves an animated offset, mode 6 drives a
 * node's state layer from interactions, and any other mode counts presses into a pressed flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.session

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.activity.AppComponent
import app.anim.OffsetAnimation
import app.anim.TransitionState
import app.call.CallStatePredicate
import app.call.CallRegistry
import app.call.ConversationState
import app.call.ProfileUpdateAction
import app.connection.ConnectionInfo
import app.core.AnimateFloatTask
import app.draw.ChangeCrossfade
import app.flow.ValueObserver
import app.calling.AccessibleDevice
import app.calling.CallEntry
import app.session2.AuthState
import app.settings.SyncPreference
import app.target.UpdateTarget
import app.ui.node.LayoutNodes
import app.ui.ripple.ScrollableNode
import app.ui.ripple.StateLayerSpecs
import app.ui.widget.ColorHolder
import app.ui.widget.ViewStateHolder
import app.updates.Update
import app.updates.UpdateDispatcher
import app.util.CallUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * The three values are untyped; each mode casts target and captured to the types its branch
 * expects, so pairing them with the wrong mode fails with ClassCastException on the first emit.
 */
class SessionTask(
    val mode: Int,
    val target: Any?,
    val captured: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes mode 3; the ref keeps the connection id seen on the previous emission so that a change
     * or loss of connection can pass the old id to callTracker.endCall.
     */
    constructor(captured: Ref.ObjectRef<String?>, target: AppComponent) : this(3, target, captured)

    // The mode selects which collector body this instance runs.
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Stores the first matching value and stops the upstream flow.
                val predicate = target as suspend (Any?) -> Boolean
                // The predicate may suspend; on a true result the value is stored and
                // AbortFlowException, carrying this collector as its owner, ends collection so no
                // later values are tested.
                if (predicate(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            1 -> {
                val downstream = target as FlowCollector<Any?>
                (captured as ValueObserver).onValue(value)
                // The observer is told before the value is forwarded, so it sees each value even
                // if the downstream collector suspends or throws.
                downstream.emit(value)
            }
            2 -> syncAuthState(value as SyncPreference)
            3 -> {
                // The value must be a Triple of nullable connection info, a call list and a device
                // list, in that order.
                val triple = value as Triple<*, *, *>
                val connectionInfo = triple.first as ConnectionInfo?
                val callList = triple.second as List<CallEntry>
                val deviceList = triple.third as List<AccessibleDevice>
                // A null or inactive connection takes the else branch, which ends the previous id
                // and clears the ref.
                if (connectionInfo != null && !connectionInfo.inactive) {
                    val previousId = (captured as Ref.ObjectRef<String?>).element
                    // Example: the ref holds "a" and the connection is now "b", so endCall("a")
                    // runs and the ref becomes "b"; if it is still "a", nothing is ended.
                    if (previousId != null && previousId != connectionInfo.id) {
                        (target as AppComponent).callTracker.endCall(previousId)
                    }
                    (captured as Ref.ObjectRef<String?>).element = connectionInfo.id
                    val deviceId = connectionInfo.id
                    val tracker = (target as AppComponent).callTracker
                    // An id that fails isValidId skips reconciliation, though the ref has already
                    // been updated to it.
                    if (CallUtils.isValidId(deviceId)) {
                        // All tracker changes happen under tracker.lock and are skipped entirely
                        // once shutDown (closed) is set.
                        synchronized(tracker.lock) {
                            if (!tracker.closed) {
                                val oldId = tracker.activeKey
                                // Moving the tracker to a different key calls releaseAll first, so
                                // reconciliation starts from that state rather than mixing in
                                // entries kept under the old key.
                                if (oldId != null && oldId != deviceId) {
                                    tracker.releaseAll()
                                }
                                tracker.activeKey = deviceId
                                // associateBy keeps the last device for a repeated deviceId.
                                val devicesById = deviceList.associateBy { it.deviceId }
                                // Only calls in trackedStatuses (activeStates) on a device with callsEnabled (viewCalls) ==
                                // true are kept; a call whose device is missing from deviceList is
                                // dropped, and duplicate call ids collapse to the last one.
                                val ringingIds = callList
                                    .filter {
                                        it.status in CallRegistry.activeStates &&
                                            devicesById[it.deviceId]
                                                ?.permissions
                                                ?.viewCalls == true
                                    }
                                    .associateBy { it.id }

                                // filter builds a separate list, so the removals from
                                // tracker.entries inside the loop do not change the collection
                                // being iterated.
                                val stale = tracker.entries.values
                                    .filter { !ringingIds.containsKey(it.projection.call.id) }
                                for (staleCall in stale) {
                                    // The entry is flagged as ending before the reason is sent,
                                    // whether or not the channel accepts it.
                                    staleCall.ending = true
                                    val call = staleCall.projection.call
                                    // An incoming call still ringing gets code 5 and every other
                                    // stale call gets 3; for example an outgoing ringing call gets
                                    // 3.
                                    val reason = CallStatePredicate(
                                        if (call.direction == "incoming" && call.status == "ringing") {
                                            5
                                        } else {
                                            3
                                        },
                                    )
                                    // A closed channel means the call's job no longer receives, so
                                    // the entry is dropped from both calls and callStates (entries, stateFlow) to keep
                                    // the two in step; an open channel is left to end the call
                                    // itself.
                                    if (staleCall.commands.trySend(reason).isClosed) {
                                        tracker.entries.remove(staleCall.projection.call.id)
                                        tracker.stateFlow.value =
                                            (tracker.stateFlow.value as Map<String, Any?>) - staleCall.projection.call.id
                                    }
                                }

                                ringingIds.values.forEach { call ->
                                    val device = devicesById[call.deviceId]
                                    // Only an explicit true counts as ready; a missing device or
                                    // null availability gives false.
                                    val isReady = device?.availability?.callsAvailable == true
                                    val label = CallUtils.displayName(devicesById[call.deviceId])
                                    val conv = ConversationState(deviceId, call, isReady, label)
                                    val existing = tracker.entries[call.id]
                                    // With a live job the projection is swapped in place and the
                                    // job is sent a profile update; if its channel is closed, the
                                    // job is cancelled and the call is removed from both maps and
                                    // added again fresh.
                                    if (existing != null && existing.job != null && existing.job!!.isActive) {
                                        existing.projection = conv
                                        if (existing.commands.trySend(ProfileUpdateAction(label, call)).isClosed) {
                                            existing.job?.cancel(null)
                                            tracker.entries.remove(call.id)
                                            tracker.stateFlow.value = (tracker.stateFlow.value as Map<String, Any?>) - call.id
                                            tracker.addCall(conv)
                                        }
                                    } else {
                                        // Any leftover channel is closed and the id removed from
                                        // both maps before start (addCall), so start never finds an old
                                        // entry under the same id.
                                        existing?.commands?.close(null)
                                        tracker.entries.remove(call.id)
                                        tracker.stateFlow.value = (tracker.stateFlow.value as Map<String, Any?>) - call.id
                                        tracker.addCall(conv)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no usable connection, the last seen id, if any, is ended once and then
                    // forgotten, so a second null emission ends nothing.
                    val previousId = (captured as Ref.ObjectRef<String?>).element
                    if (previousId != null) {
                        (target as AppComponent).callTracker.endCall(previousId)
                    }
                    (captured as Ref.ObjectRef<String?>).element = null
                }
            }
            4 -> (target as UpdateDispatcher).dispatch(captured as UpdateTarget, value as Update)
            5 -> {
                // Only a change in y between two specified offsets animates; example: (0,100) to
                // (50,100) snaps, while (0,100) to (0,300) launches an animation.
                val desiredCorner = value as Offset
                val animatable = target as Animatable<Offset, *>
                val currentCorner = animatable.value
                if (currentCorner.isSpecified &&
                    desiredCorner.isSpecified &&
                    currentCorner.y != desiredCorner.y
                ) {
                    (captured as CoroutineScope).launch(block = OffsetAnimation(animatable, desiredCorner, null, 2))
                    // Returning here keeps snapTo from jumping past the animation just launched.
                    return
                }
                animatable.snapTo(desiredCorner)
            }

            6 -> {
                val interaction = value as Interaction
                when {
                    // Presses go to the node itself; before the node is ready they are queued in
                    // pendingInteractions instead of being handled.
                    interaction is PressInteraction -> {
                        val node = target as ScrollableNode
                        if (node.isReady) {
                            node.handlePress(interaction)
                        } else {
                            node.pendingInteractions.add(interaction)
                        }
                    }
                    else -> {
                        val node = target as ScrollableNode
                        val scope = captured as CoroutineScope

                        val existingIndicator = node.stateLayer
                        // The state layer is created once, with alpha starting at 0, stored on the
                        // node and followed by a draw request; later emissions reuse it.
                        val indicator = existingIndicator ?: run {
                            val bounded = node.bounded
                            val alphaSource = node.alphaSource
                            TransitionState().apply {
                                this.bounded = bounded
                                this.alphaSource = alphaSource
                                alpha = Animatable(0f)
                                interactions = ArrayList<Interaction>()
                            }.also { newIndicator ->
                                LayoutNodes.requestDraw(node)
                                node.stateLayer = newIndicator
                            }
                        }

                        val activeInteractions = indicator.interactions as ArrayList<Interaction>
                        // Start events are added and end events remove their matching start, so
                        // the list holds only interactions still in progress; any other type
                        // returns without touching the layer.
                        when (interaction) {
                            is HoverInteraction.Enter -> activeInteractions.add(interaction)
                            is HoverInteraction.Exit -> activeInteractions.remove(interaction.enter)
                            is FocusInteraction.Focus -> activeInteractions.add(interaction)
                            is FocusInteraction.Unfocus -> activeInteractions.remove(interaction.focus)
                            is DragInteraction.Start -> activeInteractions.add(interaction)
                            is DragInteraction.Stop -> activeInteractions.remove(interaction.start)
                            is DragInteraction.Cancel -> activeInteractions.remove(interaction.start)
                            else -> return
                        }
                        // The most recently added interaction still active decides the layer's
                        // look, e.g. focus then hover leaves hover in charge.
                        val latestInteraction = activeInteractions.lastOrNull()
                        // An animation is launched only when the deciding interaction differs from
                        // the one last applied, so a repeated state launches nothing.
                        val hasPinnedEvent = (indicator.current as Interaction?) != latestInteraction
                        if (hasPinnedEvent) {
                            if (latestInteraction != null) {
                                val colorHolder = indicator.alphaSource as ColorHolder
                                colorHolder.resolve()
                                // Example: hover targets 0.08, focus 0.1 and drag 0.16.
                                val targetAlpha = when (latestInteraction) {
                                    is HoverInteraction.Enter -> 0.08f
                                    is FocusInteraction.Focus -> 0.1f
                                    is DragInteraction.Start -> 0.16f
                                    else -> 0f
                                }
                                // Focus and drag use a 45 ms linear tween, while hover uses the
                                // shared default spec.
                                val spec = when (latestInteraction) {
                                    is HoverInteraction.Enter -> StateLayerSpecs.defaultSpec
                                    is FocusInteraction.Focus, is DragInteraction.Start -> TweenSpec<Float>(
                                        45,
                                        0,
                                        LinearEasing,
                                    )

                                    else -> StateLayerSpecs.defaultSpec
                                }
                                scope.launch(block = AnimateFloatTask(indicator, targetAlpha, spec, null))
                            } else {
                                // With nothing active, the fade-out spec comes from the
                                // interaction last applied: after a drag it is a 150 ms linear
                                // tween, otherwise the default.
                                val pinnedType = indicator.current as Interaction?
                                val spec = when (pinnedType) {
                                    is DragInteraction.Start -> TweenSpec<Float>(150, 0, LinearEasing)
                                    else -> StateLayerSpecs.defaultSpec
                                }
                                scope.launch(block = ChangeCrossfade(indicator, spec, null, 25) as suspend CoroutineScope.() -> Unit)
                            }
                            // current records what was just applied, for the comparison on the
                            // next emission.
                            indicator.current = latestInteraction
                        }
                    }
                }
            }
            else -> {
                val interaction = value as Interaction
                val counter = target as Ref.IntRef
                // The counter tracks presses in flight: Press, Press, Release gives 1, still
                // pressed; one more Release gives 0, not pressed.
                val count = when (interaction) {
                    is PressInteraction.Press -> ++counter.element
                    is PressInteraction.Release, is PressInteraction.Cancel -> --counter.element
                    else -> counter.element
                }
                val isActive = count > 0
                val viewState = captured as ViewStateHolder
                // The holder is written and an update requested only when the pressed flag
                // actually flips.
                if (viewState.pressed != isActive) {
                    viewState.pressed = isActive
                    LayoutNodes.requestUpdate(viewState)
                }
            }
        }
    }

    /**
     * The boolean ref remembers the enabled value from the previous emission and is overwritten at
     * the end of each call.
     */
    suspend fun syncAuthState(preference: SyncPreference) {
        val component = captured as AppComponent
        val holder = target as Ref.BooleanRef
        val enabled = preference.enabled
        // Only a change from enabled to disabled stops the sync service; a repeated false does
        // nothing here.
        if (holder.element && !enabled) {
            component.syncService.stop()
        }
        if (holder.element != enabled) {
            val authState = component.auth.session.state.value
            // Any flip of the flag refreshes the session store, but only while the session is
            // authenticated; example: false to true while authenticated refreshes without stopping
            // anything.
            if (authState == AuthState.Authenticated) {
                component.sessionStore.refresh()
            }
        }
        holder.element = enabled
    }
}
