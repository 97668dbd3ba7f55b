/*
 * Runs one of ten coroutine bodies as a single suspend function object, chosen by the stage number
 * fixed at construction. The bodies cover press and release events sent to an interaction source,
 * preview rendering, recovery of stored call, MMS and message requests, text classification, scale
 * and offset animations, and a race between two jobs launched for a ReconnectLoop. The
 * constructors only fill the five private fields, and invoke casts owner, state and extra to types
 * that depend on the stage. A caller must therefore pair each stage with matching arguments, or
 * the cast throws ClassCastException.
 */
package app.task

import android.view.textclassifier.TextClassifier
import androidx.lifecycle.p_2
import app.attachment.OutgoingMessageSender
import app.attachment.SendState as OutgoingMessageStatus
import app.attachment.SendState as OutgoingMmsStatus
import app.call.CallController2
import app.call.CallOperationState
import app.call.CallState
import app.call.list
import app.fenlavik.CallPhase
import app.calling.ItemPlacementAnimation as CallAction
import app.calling.CallActionDefaults
import app.core.SmoothValueProvider
import app.core.ValueProvider
import app.draw.SuspendBody
import app.messaging.MessageSendState
import app.messaging.MessageSendStore
import app.messaging.MmsSendState
import app.messaging.MmsSendStore
import app.notifications.ReconnectLoop
import app.textselection.TextClassifierWrapper
import app.ui.MutableState
import app.ui.preview.PreviewRenderer
import backnav.CancelEvent
import backnav.InteractionSource
import backnav.PressEvent
import backnav.ReleaseEvent
import density.IntOffset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * Coroutine body shared by several callers; [stage] selects which body runs.
 */
class SuspendTask3 private constructor(
    private val stage: Int,
    private val owner: Any?,
    private val state: Any?,
    private val delay: Long,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * Always builds stage 1: the renderer becomes owner, the source becomes state and the request
     * becomes extra.
     */
    constructor(
        source: PreviewSource,
        delay: Long,
        renderer: PreviewRenderer,
        request: PreviewRequest
    ) : this(1, renderer, source, delay, request)

    /**
     * Leaves state null, so it suits only stages that read nothing from state (0, 3, 4, 5, 8 and
     * the default branch).
     */
    constructor(owner: Any?, delay: Long, extra: Any?, stage: Int) : this(stage, owner, null, delay, extra)

    /**
     * Same result as the constructor above with delay and extra given in the other order; state is
     * again null.
     */
    constructor(owner: Any?, extra: Any?, delay: Long, stage: Int) : this(stage, owner, null, delay, extra)

    /**
     * Sets delay to 0 and is the only constructor that fills state, which stages 2, 6 and 7 read.
     */
    constructor(state: Any?, owner: Any?, extra: SharedStringHolder, stage: Int) : this(stage, owner, state, 0L, extra)

    /**
     * The argument means something different per stage: a timestamp for 2, 6 and 7, a classifier
     * for 3, a list scope for 5 and a coroutine scope for 8; the other stages ignore it. Every
     * branch returns Unit except stage 8, which returns the select result.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (stage) {
            0 -> {
                val interactionSource = extra as InteractionSource?
                val pressEventState = owner as MutableState<PressEvent?>
                // A press that is still held is cancelled first, so listeners never see two open
                // presses from this state.
                val previousPressEvent = pressEventState.value
                if (previousPressEvent != null) {
                    val cancelEvent = CancelEvent(previousPressEvent)
                    if (interactionSource != null) {
                        interactionSource.emit(cancelEvent)
                    }
                    // The state is cleared before the new press is emitted, so it is null if the
                    // emit suspends or throws.
                    pressEventState.value = null
                }
                // The new press is stored even when there is no interaction source, so the next
                // call can still cancel it.
                val newPressEvent = PressEvent(delay)
                if (interactionSource != null) {
                    interactionSource.emit(newPressEvent)
                }
                pressEventState.value = newPressEvent
                return Unit
            }
            1 -> {
                val onStart = (state as PreviewSource).onStart
                // onStart is optional; when it is present it gets the delay field wrapped as a
                // PackedVector2 before rendering starts.
                if (onStart != null) {
                    val mvpPacked = PackedVector2(delay)
                    onStart.invoke(mvpPacked)
                }
                val previewRenderer = owner as PreviewRenderer
                val activity = extra as PreviewRequest
                // The value render returns decides whether the coroutine suspends until the
                // callback object resumes it; whatever result arrives is dropped and the branch
                // returns Unit.
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> previewRenderer.render(activity, object : i9.i_2(1, c) { override fun o(result: Any?): Any? = result }) }
                return Unit
            }
            2 -> {
                val interruptedCall = extra as SharedStringHolder
                val callController = owner as CallController2
                val eventTimestamp = (value as Number).toLong()
                // The request id of the operation being interrupted is deleted before listing, so
                // it cannot be chosen again as the recovery target.
                val archivedIntent = ((state as SharedStringHolder).value as CallOperationState).requestId
                if (archivedIntent != null) {
                    callController.store.deleteRequest(interruptedCall.value as String, archivedIntent)
                }
                val requests = callController.store.list(interruptedCall.value as String)
                // Prepared requests are always kept; requests in any other phase are kept unless
                // their server call id is in endedStates.
                val recoverableOperations = requests.filter {
                    val storedRequest = it
                    val restoredState = storedRequest.phase
                    if (restoredState != CallPhase.Prepared) {
                        !CallController2.endedStates.contains(storedRequest.server?.callId)
                    } else {
                        true
                    }
                }
                // The lowest priority value wins, and ties keep the first match in list order, so
                // for priorities 3, 1, 1 the first request with 1 is picked.
                val targetOperation = recoverableOperations.minByOrNull {
                    callController.priority(it)
                }
                if (targetOperation == null) {
                    // Nothing is left to recover, so an empty operation state is published and
                    // processing stops.
                    val idleOperationState = CallOperationState(null, null, null, null, null, null, 2047)
                    callController.publishState(eventTimestamp, idleOperationState)
                    return Unit
                }
                // The Recovering snapshot is published before processing, so observers see it
                // before any state that processOperation produces.
                callController.publishState(
                    eventTimestamp,
                    callController.snapshot(targetOperation, CallState.Recovering)
                )
                callController.processOperation(eventTimestamp, targetOperation, false)
                return Unit
            }
            3 -> {
                val classifierSession = value as TextClassifier
                val requestedTags = owner as TextClassifierWrapper
                val inputText = extra as CharSequence
                val labelStartIndex = delay
                // The range is collapsed at the position held in delay, so start and end are the
                // same index.
                requestedTags.classifyText(inputText, androidx.compose.ui.text.TextRange(labelStartIndex), classifierSession)
                return Unit
            }
            4 -> {
                val interactionSource = extra as InteractionSource
                (owner as Job).join()
                val pressEvent = PressEvent(delay)
                // The release wraps the same press object that is emitted just before it.
                val releaseEvent = ReleaseEvent(pressEvent)
                interactionSource.emit(pressEvent)
                interactionSource.emit(releaseEvent)
                return Unit
            }
            5 -> {
                val scaleValueAnimFactory = owner as ListFactory
                val updateTransition = value as ListScope
                // The animation target is derived from delay by the factory's axisValue; the
                // animation runs from 0 to that value.
                val lightboxSize = scaleValueAnimFactory.axisValue(delay)
                val finishState = extra as ScaleState
                val composeContent = ComposeContentLambda(finishState, scaleValueAnimFactory, updateTransition, 3)
                val wrappedComposable = DpFactory.spring(0.0f, 0.0f, null, 7)
                DpFactory.animate(0.0f, lightboxSize, 0.0f, wrappedComposable, composeContent)
                return Unit
            }
            6 -> {
                val imageContact = owner as SharedStringHolder
                val imageAttachment = state as OutgoingMessageSender
                val downloadedId = (value as Number).toLong()
                (imageAttachment.store as MmsSendStore).deleteRequest(imageContact.value as String, (extra as SharedStringHolder).value as String)
                // Only the first remaining record is handled per call; when none is left an empty
                // element state is published.
                val selectedImageSendRecord = (imageAttachment.store as MmsSendStore).listForUser(imageContact.value as String).firstOrNull() as app.messaging.MmsSendRecord?
                if (selectedImageSendRecord == null) {
                    imageAttachment.publishMmsState(downloadedId, app.attachment.ElementState())
                } else {
                    val mmsRequest = selectedImageSendRecord.state
                    val mmsAttachmentId = state as OutgoingMessageSender
                    val mmsSendRecord = selectedImageSendRecord
                    // A failed record is published as a final Failed state with its error and is
                    // not sent again.
                    if (mmsRequest == MmsSendState.Failed) {
                        val mmsSendIntentForTextSelection = selectedImageSendRecord.failure as app.api.ApiError?
                        mmsAttachmentId.publishMmsState(downloadedId, mmsAttachmentId.mmsState(mmsSendRecord, OutgoingMmsStatus.Failed, null, mmsSendIntentForTextSelection, isFinal = true))
                    } else {
                        // Otherwise Recovering is published before the MMS is resent, and the
                        // resend passes true as its last argument.
                        mmsAttachmentId.publishMmsState(downloadedId, mmsAttachmentId.mmsState(mmsSendRecord, OutgoingMmsStatus.Recovering))
                        val mmsIntentWasCreated = state as OutgoingMessageSender
                        mmsIntentWasCreated.sendMms(downloadedId, app.outbox.PendingMms(selectedImageSendRecord), true)
                    }
                }
                return Unit
            }
            7 -> {
                val imageContact = owner as SharedStringHolder
                val imageAttachment = state as OutgoingMessageSender
                val downloadedId = (value as Number).toLong()
                (imageAttachment.store as MessageSendStore).deleteRequest(imageContact.value as String, (extra as SharedStringHolder).value as String)
                val firstSendRequest = (imageAttachment.store as MessageSendStore).listForOwner(imageContact.value as String).firstOrNull() as app.messaging.MessageSendResult?
                if (firstSendRequest == null) {
                    imageAttachment.publishMessageState(downloadedId, app.attachment.MessageState())
                } else {
                    val requestState = firstSendRequest.state
                    val restoredSendIntent = state as OutgoingMessageSender
                    val sendIntent = firstSendRequest.intent
                    // Failed requests end in a final Failed state with their error; any other
                    // state is published as Recovering and then sent again from the stored intent.
                    if (requestState == MessageSendState.Failed) {
                        val send = firstSendRequest.failure as app.api.ApiError?
                        restoredSendIntent.publishMessageState(downloadedId, restoredSendIntent.messageState(sendIntent, OutgoingMessageStatus.Failed, null, send, isFinal = true))
                    } else {
                        restoredSendIntent.publishMessageState(downloadedId, restoredSendIntent.messageState(sendIntent, OutgoingMessageStatus.Recovering))
                        val sendingSenderContact = state as OutgoingMessageSender
                        sendingSenderContact.sendMessage(downloadedId, app.outbox.PendingMessage(firstSendRequest.intent), true)
                    }
                }
                return Unit
            }
            8 -> {
                val coroutineScope = value as CoroutineScope
                // Both jobs are launched in the caller's scope, so they are children of that scope
                // and are cancelled with it.
                val reconnectJob = coroutineScope.launch(block = SuspendTask(owner as ReconnectLoop, extra as String, delay, null, 11) as suspend CoroutineScope.() -> Unit)
                val ownerReconnectJob = coroutineScope.launch(block = SuspendBody(owner as ReconnectLoop, null, 22) as suspend CoroutineScope.() -> Unit)
                // Whichever of the two jobs finishes first decides the result.
                return select<Any?> {
                    // Each onJoin clause hands its block the other job; select returns the value
                    // from whichever clause is selected first.
                    reconnectJob.onJoin(p_2(ownerReconnectJob, null, 7) as suspend () -> Any?)
                    ownerReconnectJob.onJoin(SuspendBody(reconnectJob, null, 21) as suspend () -> Any?)
                }
            }
            else -> {
                val eventTimestamp = delay
                val mainState = owner as CallAction
                val ignoreDeviceCallsState = mainState.animation
                try {
                    // Whether an animation is already running is read before any snap, and that
                    // reading decides which value provider is used.
                    val running = ignoreDeviceCallsState.runningState.value as Boolean
                    var displayName = extra as ValueProvider
                    if (running) {
                        // While running, a provider other than SmoothValueProvider is replaced
                        // with the fallback from CallActionDefaults.
                        displayName = if (displayName is SmoothValueProvider) displayName else CallActionDefaults.fallbackProvider
                    }
                    // When the animation is idle it jumps to the offset packed in delay, and the
                    // layer listener is told about the jump.
                    if (!(ignoreDeviceCallsState.runningState.value as Boolean)) {
                        val closeTimestamp = IntOffset(eventTimestamp)
                        ignoreDeviceCallsState.snapTo(closeTimestamp)
                        mainState.layerListener.notifyChanged()
                    }
                    // The target is the current packed offset minus the packed delay value, and
                    // the animation moves from the current value toward that target.
                    val advanceStartUntilTimestamp = IntOffset.minus((ignoreDeviceCallsState.currentValue() as IntOffset).packedValue, eventTimestamp)
                    val swappableStartWaiters = mainState.animation
                    val removeFinalizer = IntOffset(advanceStartUntilTimestamp)
                    val contactId = OffsetFrameCallback(mainState, advanceStartUntilTimestamp, 3)
                    CancellableJob.animateTo(swappableStartWaiters, removeFinalizer, displayName, contactId, 4)
                    // These resets run only when animateTo returns normally; a cancellation skips
                    // them and goes to the catch.
                    mainState.setInProgress(false)
                    mainState.pending = false
                } catch (displayName: CancellationException) {
                    // A newer animation replaced this one; it resets the progress flags itself.
                }
                return Unit
            }
        }
    }
}
