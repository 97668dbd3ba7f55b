/*
 * Runs fifteen different suspend bodies from one SuspendLambda subclass, picked by caseIndex. They
 * cover text-input session handling, bringing the cursor into view, lifecycle-bound collection,
 * call and media-signal handling, drag scrolling, the recomposer run loop, snapshot-driven
 * emission, flow relaying, transfers, item sync and a load on an I/O scheduler. A caller builds an
 * instance through one of the constructors and invokes it with a receiver and a completion; invoke
 * calls create to copy the captures into a fresh instance and then runs invokeSuspend on that
 * copy. Each body is a label-driven state machine. Before a suspending call it sets label and
 * saves its live locals into the capture slots, and on resume it reads them back. The five slots
 * are therefore both inputs and spill storage, so a body's slot layout must match what create
 * copies for its index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.task

import a6.Disposer
import app.draw.LaunchedTask
import app.draw.ObserverLambda
import app.callforward.StateChange
import app.callforward.StateSwitch
import androidx.lifecycle.o_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.x_2
import b2.PointerScope
import c2.AxisTracker
import ca.Coroutines
import ca.Scope
import ca.Task
import app.work.BlockTask
import e7.SessionChecks
import ea.UpdateChannel
import bitset.Snapshots
import app.session.Flows
import app.session.SharedValueFlow
import app.session.SourceFlow
import app.session.ValueCollector
import g1.StateObserver
import h2.FrameClock
import h2.InputSession
import app.call.CallFailed
import app.call.CallMonitor
import app.call.CallOutcome
import app.call.Failed
import app.call.MediaSignalClient
import app.call.Opened
import app.call.ProtocolResult
import app.call.ProtocolStatus
import app.call.SessionErrorKind
import app.call.SignalOptions
import app.call.SignalState
import app.call.Text
import j0.Features
import ja.IoScheduler
import jb.Holder
import jb.IoDispatcher
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import k0.ImeController
import k0.InputRequestSource
import k0.RequestAdapter
import k0.SessionHolder
import k0.TextInputNode
import k8.Interrupted
import k8.ResetNeeded
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import app.calling.Session
import app.core.SnapshotReader
import app.textselection.InputStyle
import n1.Rect
import app.render.ReceiveTask
import p6.Channels
import app.contacts.Cancelled
import app.contacts.Failure
import app.contacts.Mode
import app.contacts.PendingItem
import app.contacts.Request
import app.contacts.Response
import app.contacts.Success
import q.DragDriver
import q.DragEvent
import q.GestureState
import q.GestureTask
import q.Gestures
import q.ScrollLogic
import q.ScrollScope
import app.ui.Checks
import app.ui.ComposerRunner
import app.ui.Composition
import app.ui.MutableValue
import app.ui.ReadObserver
import app.ui.RecomposeBlock
import app.ui.RecomposeScope
import app.ui.RunnerState
import app.ui.RuntimeErrors
import app.ui.StateFlows
import app.ui.StateHolder
import r2.TextRanges
import r3.EventHub
import app.session2.FlowRelay
import app.mms.TransferTarget
import app.mms.Transfers
import w2.ImeOptions
import w2.InputService
import w2.OffsetMapping
import w2.TextValue
import app.call2.SyncResult
import app.call2.SyncService
import app.dispatch.ViewRequester
import z0.ImmutableSet

/**
 * Thrown when invokeSuspend runs with a label its body never sets, meaning it was resumed in a
 * state it could not have suspended from.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/** Several suspend lambdas sharing one class; [caseIndex] selects which body runs. */
class SuspendTask(
    var firstCapture: Any?,
    var secondCapture: Any?,
    var thirdCapture: Any?,
    var fourthCapture: Any?,
    val fifthCapture: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the current body. 0 means not yet started, and each suspension stores
     * the next value before making the call. On the following invokeSuspend the body branches on
     * it to restore locals from the capture slots and continue.
     */
    var label = 0

    /**
     * Used only for case 1, and it reorders the arguments. The text state goes to firstCapture,
     * the requester to second, the value to third, the layout holder to fourth and the mapping to
     * fifth, which is the layout the case-1 body and create read back.
     */
    constructor(
        requester: ViewRequester,
        value: TextValue,
        state: LegacyTextState,
        layout: LayoutResultHolder,
        mapping: OffsetMapping,
        completion: Continuation<Any?>?
    ) : this(state, requester, value, layout, mapping, completion, 1)

    /**
     * Leaves the first two slots null. Cases 8 and 9 use it, and create then writes the receiver
     * into secondCapture, while firstCapture stays free as spill space.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, third, fourth, fifth, completion, caseIndex)

    /**
     * Leaves firstCapture null so create can put the receiver there. Cases 2, 5, 6, 7 and 11 are
     * built this way.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, second, third, fourth, fifth, completion, caseIndex)

    /**
     * Fixes caseIndex to 10 and stores the block in fifthCapture; create later places the
     * collector receiver in fourthCapture.
     */
    constructor(block: () -> Any?, completion: Continuation<Any?>?) :
        this(null, null, null, null, block, completion, 10)

    /**
     * Only the last two slots are set. Cases 13 and 14 use the first three slots as spill storage,
     * and case 14 also receives its target in thirdCapture.
     */
    constructor(fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, null, fourth, fifth, completion, caseIndex)

    /**
     * p2 is the completion and p1 the receiver. A fresh copy is created each time, so state from
     * an earlier run of this instance never leaks in, and the copy starts at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // These bodies never complete normally, so the call always reports suspension.
            6, 10 -> {
                (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies only the slots each body reads and places the receiver where that body expects it.
     * Cases 2, 5, 6, 7 and 11 put it in firstCapture, 8 and 9 in secondCapture, 10 in
     * fourthCapture and 14 in thirdCapture. Cases 0, 1, 3, 4, 12 and 13 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (caseIndex) {
            0 -> SuspendTask(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 0)
            // The typed constructor casts every slot, so a slot of the wrong type fails here with
            // ClassCastException rather than later in the body.
            1 -> SuspendTask(
                secondCapture as ViewRequester,
                thirdCapture as TextValue,
                firstCapture as LegacyTextState,
                fourthCapture as LayoutResultHolder,
                fifthCapture as OffsetMapping,
                continuation
            )
            2 -> SuspendTask(secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 2)
                .also { it.firstCapture = value }
            3 -> SuspendTask(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 3)
            4 -> SuspendTask(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 4)
            5 -> SuspendTask(secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 5)
                .also { it.firstCapture = value }
            6 -> SuspendTask(secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 6)
                .also { it.firstCapture = value }
            7 -> SuspendTask(secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 7)
                .also { it.firstCapture = value }
            // firstCapture starts null and later holds the latest-event reference while the body
            // is suspended.
            8 -> SuspendTask(thirdCapture, fourthCapture, fifthCapture, continuation, 8)
                .also { it.secondCapture = value }
            9 -> SuspendTask(thirdCapture, fourthCapture, fifthCapture, continuation, 9)
                .also { it.secondCapture = value }
            // The block must still be in fifthCapture, since the cast here fails otherwise.
            10 -> SuspendTask(fifthCapture as () -> Any?, continuation)
                .also { it.fourthCapture = value }
            11 -> SuspendTask(secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 11)
                .also { it.firstCapture = value }
            12 -> SuspendTask(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 12)
            // The receiver is dropped, so the sync body depends only on the item list and the
            // service.
            13 -> SuspendTask(fourthCapture, fifthCapture, continuation, 13)
            else -> SuspendTask(fourthCapture, fifthCapture, continuation, 14)
                .also { it.thirdCapture = value }
        }
        return task as Continuation<Unit>
    }

    /**
     * Every body calls result.throwOnFailure at label 0, so a failed start propagates at once.
     * Resume branches call it again to rethrow a failure of the awaited call. Returning
     * COROUTINE_SUSPENDED tells the caller to wait for a later resumption through this
     * continuation; any other return value is the body's result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val state = firstCapture as LegacyTextState
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val holder = secondCapture as StateHolder
                            // Turns a reader over the holder into a flow. Each value it yields
                            // goes to a SessionCollector built from the text state, input service,
                            // style and IME options.
                            val flow = StateFlows.observe(StateReader(holder, 0))
                            val collector = SessionCollector(
                                state,
                                thirdCapture as InputService,
                                fourthCapture as InputStyle,
                                fifthCapture as ImeOptions,
                                0
                            )
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Releasing before the rethrow means a failure while building the flow
                            // or during collection still frees the state's session.
                            TextInputSessions.release(state)
                            throw e
                        }
                    }
                    // A resumption that carries a failure also releases before rethrowing, so all
                    // three exits from this body release the state exactly once.
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            TextInputSessions.release(state)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                TextInputSessions.release(state)
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val requester = secondCapture as ViewRequester
                        val value = thirdCapture as TextValue
                        val sizer = (firstCapture as LegacyTextState).textSizer
                        val layout = (fourthCapture as LayoutResultHolder).layout
                        val mapping = fifthCapture as OffsetMapping
                        label = 1
                        // The selection end is in original-text coordinates. The mapping turns it
                        // into an offset in the transformed text that the layout measures.
                        var offset = mapping.toTransformed(TextRanges.end(value.selection))
                        val rect: Rect
                        // Picks which cursor rectangle to request. With text length 5, offset 3
                        // uses cursorRect(3), while offset 5 is past the last position and steps
                        // back to cursorRect(4). Offset 0 in empty text falls through to a
                        // measured default, because there is no character to measure.
                        if (offset < layout.input.text.value.length) {
                            rect = layout.cursorRect(offset)
                        } else if (offset != 0) {
                            offset--
                            rect = layout.cursorRect(offset)
                        } else {
                            val size = TextSizing.measureDefault(sizer.style, sizer.density, sizer.fontResolver)
                            // The low 32 bits of the packed measurement, read as an integer,
                            // become the rectangle's fourth coordinate. If those bits hold 18, the
                            // result is Rect(0, 0, 1, 18), a one-unit-wide cursor of the default
                            // line's size.
                            rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        // The body finishes when the requester's call finishes, whether it returns
                        // at once or resumes later at label 1.
                        if (requester.request(rect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The receiver is the target value, and create stored it in firstCapture.
                        val target = firstCapture as MutableValue
                        val lifecycle = secondCapture as x_2
                        val minState = thirdCapture as o_2
                        val block = BlockTask(fourthCapture as CoroutineContext, fifthCapture as SourceFlow, target, null, 0)
                        label = 1
                        // The lifecycle, minimum state and block are handed to p0_2.i. This body
                        // returns Unit once that call completes, and rethrows its failure
                        // otherwise.
                        if (p0_2.i(lifecycle, minState, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            3 -> {
                val onChange = fifthCapture as (Any?) -> Any?
                val reference = fourthCapture as AtomicReference<Any?>
                val active: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val session = (firstCapture as CallMonitor).session
                        label = 1
                        // Waits for the call monitor's session check. The result is either
                        // returned directly or delivered later through result at label 1.
                        active = SessionChecks.awaitActive(session, this)
                        if (active === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        active = result.getOrNull()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The awaited result must be a non-null Boolean, or this cast throws. When it is
                // true, secondCapture is set to false and thirdCapture to true before
                // StateChange(27) is applied; when it is false, only StateChange(28) is applied
                // and both flags are left as they are.
                if (active as Boolean) {
                    (secondCapture as AtomicBoolean).set(false)
                    (thirdCapture as AtomicBoolean).set(true)
                    StateSwitch.update(reference, onChange, StateChange(27))
                } else {
                    StateSwitch.update(reference, onChange, StateChange(28))
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (firstCapture as EventHub).events()
                        // Mode 2 of SessionCollector receives both atomic references, the switch
                        // and the callback. The body completes only when the hub's event flow
                        // completes.
                        val collector = SessionCollector(
                            secondCapture as AtomicReference<Any?>,
                            thirdCapture as StateSwitch,
                            fourthCapture as AtomicReference<Any?>,
                            fifthCapture as (Any?) -> Any?,
                            2
                        )
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            5 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The receiver decides the path. Only a Text result leads to a suspending
                        // call, and every other known kind returns a CallFailed at once without
                        // suspending.
                        val protocolResult = firstCapture as ProtocolResult
                        if (protocolResult !is Text) {
                            if (protocolResult is Failed) {
                                return CallFailed(protocolResult.reason)
                            }
                            if (protocolResult == ProtocolStatus.Idle) {
                                return CallFailed(SessionErrorKind.Offline)
                            }
                            if (protocolResult is Opened) {
                                return CallFailed(SessionErrorKind.Protocol)
                            }
                            // A ProtocolResult that is none of Text, Failed, Idle or Opened ends
                            // the call with NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                        val arg5 = secondCapture as MediaSignalClient
                        val value = protocolResult.value
                        val state = thirdCapture as SignalState
                        // The options are read from the reference at this moment, so a later
                        // change to its element does not reach this call.
                        val options = (fourthCapture as Ref.ObjectRef<Any?>).element as SignalOptions
                        val dispatcher = fifthCapture as IoDispatcher
                        // Dropping the protocol result before suspending means this frame no
                        // longer refers to it while the media signal is handled.
                        firstCapture = null
                        label = 1
                        outcome = MediaSignalClient.handleMediaSignal(arg5, value, state, options, dispatcher, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Whatever handleMediaSignal produces, directly or on resume, must be a
                // CallOutcome, or this cast throws.
                return outcome as CallOutcome
            }
            6 -> {
                val holder = fourthCapture as SessionHolder
                val session = secondCapture as InputSession
                val failure: Throwable
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstCapture as Scope
                        val view = session.view
                        val controller = ImeController(view)
                        // The node wraps the session's view, an adapter over the request source
                        // from fifthCapture, and a controller for the same view.
                        val node = TextInputNode(session.view, RequestAdapter(fifthCapture as InputRequestSource), controller)
                        if (Features.enabled) {
                            // Runs only when Features.enabled is true. It launches a separate task
                            // in the receiver scope with the holder and controller, so that task
                            // lives alongside the input session.
                            Coroutines.launch(scope, null, null, LaunchedTask(holder, controller, null, 17), 3)
                        }
                        // The optional callback in thirdCapture sees the node before it is
                        // published in holder.current.
                        val onStart = thirdCapture as ((Any?) -> Any?)?
                        onStart?.invoke(node)
                        holder.current = node
                        failure = try {
                            label = 1
                            // startInput is treated as never finishing normally. If it returns
                            // without throwing, the body still reports suspension, so the only
                            // ways out of this body go through a failure.
                            session.startInput(node, this)
                            return suspended
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // A successful resumption is turned into KotlinNothingValueException, so every
                    // completion of this body reaches the cleanup below as a Throwable.
                    1 -> {
                        failure = try {
                            result.throwOnFailure()
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Clearing the published node before rethrowing keeps the holder from pointing at
                // a node whose session has ended.
                holder.current = null
                throw failure
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstCapture as Scope
                        val pointer = secondCapture as PointerScope
                        // The gesture task gets the scope and both observers, and shares the
                        // gesture state. Gesture detection over the pointer scope drives it until
                        // that detection completes.
                        val gesture = GestureTask(
                            scope,
                            thirdCapture as TextDragObserver,
                            fourthCapture as MouseSelectionObserver,
                            fifthCapture as GestureState,
                            null
                        )
                        label = 1
                        if (Gestures.detect(pointer, gesture, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            8 -> {
                val logic = fourthCapture as ScrollLogic
                val latest = fifthCapture as Ref.ObjectRef<Any?>
                val driver = thirdCapture as DragDriver
                var next: Any?
                var latestRef: Ref.ObjectRef<Any?>
                val scope: ScrollScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = secondCapture as ScrollScope
                        // The event's delta is converted to a float and reversed by the scroll
                        // logic, then turned back into an offset by the driver's logic. After
                        // scrollBy, the amount actually consumed is reported to the driver.
                        val amount = logic.reverse(logic.toFloat((latest.element as DragEvent).delta))
                        val driverLogic = driver.logic
                        driverLogic.consume(
                            driverLogic.toFloat(scope.scrollBy(1, driverLogic.reverseOffset(driverLogic.toOffset(amount))))
                        )
                        // A stopped event ends the drag after its final delta has been applied, so
                        // no further events are received.
                        if ((latest.element as DragEvent).stopped) {
                            return Unit
                        }
                        val events = driver.events
                        // The scope and the latest-event reference are saved in slots 2 and 1,
                        // because the label-1 branch restores them from there after the receive
                        // resumes.
                        secondCapture = scope
                        firstCapture = latest
                        label = 1
                        // Waits for the next drag event from the driver's channel. A value that
                        // arrives at once continues in the loop below without suspending.
                        next = Coroutines.scoped(ReceiveTask(events, null, 6), this)
                        if (next === suspended) {
                            return suspended
                        }
                        latestRef = latest
                    }
                    1 -> {
                        latestRef = firstCapture as Ref.ObjectRef<Any?>
                        scope = secondCapture as ScrollScope
                        result.throwOnFailure()
                        next = result.getOrNull()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                while (true) {
                    // latestRef and latest are the same reference object, because latestRef is
                    // always restored from the slot holding latest. This write therefore replaces
                    // the event that the lines below read.
                    latestRef.element = next
                    val event = latest.element as DragEvent
                    val trackers = driver.trackers
                    val time = event.time
                    // The delta packs two floats, the first axis in the high 32 bits and the
                    // second in the low 32 bits. If the high half holds the bits of 3.0f and the
                    // low half those of -1.5f, the first tracker gets 3.0 and the second gets
                    // -1.5, both at the event's time.
                    val delta = event.delta
                    (trackers.first as AxisTracker).add(Float.fromBits((delta shr 32).toInt()), time)
                    (trackers.second as AxisTracker).add(Float.fromBits((delta and 0xffffffffL).toInt()), time)
                    // Fold in an event that is already waiting, if any.
                    val pending = DragDriver.pollNext(driver.events)
                    // An event already queued is added to the trackers on its own but merged into
                    // latest. The scroll below then applies both deltas in one scrollBy call
                    // instead of waiting for another receive.
                    if (pending != null) {
                        val pendingTrackers = driver.trackers
                        val pendingTime = pending.time
                        val pendingDelta = pending.delta
                        (pendingTrackers.first as AxisTracker).add(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
                        (pendingTrackers.second as AxisTracker).add(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
                        latest.element = (latest.element as DragEvent).merge(pending)
                    }
                    val amount = logic.reverse(logic.toFloat((latest.element as DragEvent).delta))
                    val driverLogic = driver.logic
                    driverLogic.consume(
                        driverLogic.toFloat(scope.scrollBy(1, driverLogic.reverseOffset(driverLogic.toOffset(amount))))
                    )
                    if ((latest.element as DragEvent).stopped) {
                        return Unit
                    }
                    val events = driver.events
                    secondCapture = scope
                    firstCapture = latest
                    label = 1
                    next = Coroutines.scoped(ReceiveTask(events, null, 6), this)
                    if (next === suspended) {
                        // Leaving the loop here returns COROUTINE_SUSPENDED, and the resumption
                        // re-enters at label 1 with the restored scope and reference.
                        break
                    }
                    latestRef = latest
                }
                return suspended
            }
            9 -> {
                val job: Task
                val disposer: Disposer
                val failure: Throwable?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The job of the receiver scope identifies this run. Cleanup compares
                        // against it, so only this run clears the runner's job.
                        job = Coroutines.jobOf((secondCapture as Scope).context())
                        val runner = thirdCapture as ComposerRunner
                        synchronized(runner.lock) {
                            val cause = runner.closeCause
                            if (cause != null) {
                                throw cause
                            }
                            // Starting is refused when a close cause is recorded, when the state
                            // is ShuttingDown or any state before it in the enum order, or when
                            // another job is already running. All three checks happen under the
                            // runner lock before anything is registered.
                            if ((runner.state.getValue() as RunnerState).compareTo(RunnerState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (runner.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            runner.runnerJob = job
                            if (runner.deriveState() != null) {
                                RuntimeErrors.raise("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val observer = ObserverLambda(21, thirdCapture as ComposerRunner)
                        // The global snapshot is advanced with the default action before the
                        // observer is added to the apply-observer list.
                        Snapshots.advance(Snapshots.defaultAction)
                        synchronized(Snapshots.lock) {
                            // The list is replaced by a new collection that includes the observer,
                            // under the snapshot lock, instead of being changed in place.
                            Snapshots.applyObservers = (Snapshots.applyObservers as Collection<Any?>) + observer
                        }
                        // Disposing this handle detaches the observer again. The cleanup path
                        // calls it on every exit once the run has begun.
                        disposer = Disposer(4, observer)
                        val info = (thirdCapture as ComposerRunner).info
                        var runners: app.session.MutableValueFlow
                        var current: ImmutableSet
                        var updated: ImmutableSet
                        // Lock-free insertion. The loop re-reads the set, adds info and retries if
                        // the compare-and-set loses to another writer. If the set already contains
                        // info, add returns the same set and the loop exits without writing.
                        do {
                            runners = ComposerRunner.runners
                            current = runners.getValue() as ImmutableSet
                            updated = current.add(info)
                        } while (current !== updated && !runners.compareAndSet(current, updated))
                        // Any throwable from invalidation or from the block is caught into
                        // failure, so the cleanup after the when always runs before it is
                        // rethrown.
                        failure = try {
                            val owner = thirdCapture as ComposerRunner
                            // The list of compositions is taken under the owner's lock, and
                            // iteration happens outside it.
                            val compositions: List<*> = synchronized(owner.lock) {
                                owner.compositions()
                            }
                            val size = compositions.size
                            for (index in 0 until size) {
                                // Every RecomposeScope found in any composition's slots is
                                // invalidated through its owner, so all existing content is marked
                                // for recomposition before the loop starts.
                                for (slot in (compositions[index] as Composition).slots.entries) {
                                    val scope = slot as? RecomposeScope
                                    if (scope != null) {
                                        scope.owner?.invalidate(scope, null)
                                    }
                                }
                            }
                            val block = BlockTask(fourthCapture as RecomposeBlock, fifthCapture as FrameClock, null, 29)
                            // The job and disposer are saved in slots 2 and 1 because the label-1
                            // branch restores them for the cleanup.
                            secondCapture = job
                            firstCapture = disposer
                            label = 1
                            if (Coroutines.scoped(block, this) === suspended) {
                                return suspended
                            }
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> {
                        disposer = firstCapture as Disposer
                        job = secondCapture as Task
                        failure = try {
                            result.throwOnFailure()
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                disposer.dispose()
                val runner = thirdCapture as ComposerRunner
                synchronized(runner.lock) {
                    // The job is cleared only if it is still this run's job, so a job set by
                    // someone else in the meantime is not erased.
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    if (runner.deriveState() != null) {
                        RuntimeErrors.raise("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val info = (thirdCapture as ComposerRunner).info
                var runners: app.session.MutableValueFlow
                var current: ImmutableSet
                var updated: ImmutableSet
                // Mirrors the insertion loop with remove. If info is already gone, remove returns
                // the same set and nothing is written.
                do {
                    runners = ComposerRunner.runners
                    current = runners.getValue() as ImmutableSet
                    updated = current.remove(info)
                } while (current !== updated && !runners.compareAndSet(current, updated))
                // The failure is rethrown only after the observer has been detached, the job
                // cleared and info removed from the runners set.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            10 -> {
                val block = fifthCapture as () -> Any?
                val collector: ValueCollector
                val reader: SnapshotReader
                val channel: UpdateChannel
                var last: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        collector = fourthCapture as ValueCollector
                        // The reader records which state the block reads. Those reads are tied to
                        // the channel, which then receives a signal when any of that state
                        // changes.
                        reader = SnapshotReader(16, false)
                        reader.observer = ReadObserver()
                        channel = Channels.create(1, 6, null)
                        last = null
                    }
                    1, 2, 3 -> {
                        // A resumption at label 3 restores last from thirdCapture, which held the
                        // value just emitted. The next comparison is then against what the
                        // collector received.
                        last = thirdCapture
                        channel = secondCapture as UpdateChannel
                        reader = firstCapture as SnapshotReader
                        collector = fourthCapture as ValueCollector
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                val failure: Throwable = try {
                    if (label == 0) {
                        // The first read always emits, however its value compares, because there
                        // is nothing earlier to compare with.
                        last = reader.read(channel, block)
                        fourthCapture = collector
                        firstCapture = reader
                        secondCapture = channel
                        thirdCapture = last
                        label = 1
                        if (collector.emit(last, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // At labels 1 to 3 this rethrows a failure of the emit or receive that
                        // suspended, and the catch below turns it into cleanup.
                        result.throwOnFailure()
                    }
                    // After an emit, wait for the next change before reading again.
                    if (label != 2) {
                        fourthCapture = collector
                        firstCapture = reader
                        secondCapture = channel
                        thirdCapture = last
                        label = 2
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                    do {
                        val value = reader.read(channel, block)
                        // Only a value unequal to the last one is emitted. If the block yields 5
                        // and then 5 again, the second read is dropped and the body goes straight
                        // back to waiting on the channel.
                        if (value != last) {
                            fourthCapture = collector
                            firstCapture = reader
                            secondCapture = channel
                            thirdCapture = value
                            label = 3
                            // If the emit suspends, the body breaks out and returns
                            // COROUTINE_SUSPENDED, and the resumption arrives at label 3.
                            if (collector.emit(value, this) === suspended) {
                                break
                            }
                            last = value
                        }
                        fourthCapture = collector
                        firstCapture = reader
                        secondCapture = channel
                        thirdCapture = last
                        label = 2
                    } while (channel.receive(this) !== suspended)
                    // Reached only when a suspending call breaks the loop. This body never returns
                    // a value, and it ends only through the catch.
                    return suspended
                } catch (e: Throwable) {
                    e
                }
                (reader.observer as StateObserver?)?.unregister(channel)
                // The cleanup unregisters the channel, disposes the observer and clears it from
                // the reader before rethrowing. A missing observer at this point is reported
                // through Checks.fail.
                val manager = reader.observer as StateObserver?
                if (manager == null) {
                    Checks.fail("Called dispose on a manager that has been disposed of")
                }
                manager!!.dispose()
                reader.observer = null
                throw failure
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstCapture as Scope
                        // The current string and the changed flag are held in refs shared with the
                        // relay, so both stay mutable while the relay handles each value of the
                        // source.
                        val current = Ref.ObjectRef<Any?>()
                        current.element = secondCapture as String
                        val changed = Ref.BooleanRef()
                        val source = thirdCapture as SharedValueFlow
                        val relay = FlowRelay(fourthCapture as SharedValueFlow, changed, current, scope, fifthCapture as Holder, null)
                        // The scope slot is dropped before suspending, so after this the scope is
                        // reachable only through the relay.
                        firstCapture = null
                        label = 1
                        if (Flows.collect(source, relay, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val transfers = firstCapture as Transfers
                        // The long is read from its reference once, before the transfer starts,
                        // and later changes to it are not seen.
                        val since = (secondCapture as Ref.LongRef).element
                        val name = thirdCapture as String
                        val target = fourthCapture as TransferTarget
                        val session = fifthCapture as Session
                        // checkNotNull throws IllegalStateException before any transfer begins if
                        // the session has no key.
                        val key = checkNotNull(session.key)
                        label = 1
                        if (Transfers.start(transfers, since, name, target, key, session, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            13 -> {
                val service = fifthCapture as SyncService
                val sent: Ref.IntRef
                val error: Ref.ObjectRef<Any?>
                // Label 2 means the client reset has just finished. Only the failure check runs
                // here, and the body then posts the counts it saved before the reset.
                if (label == 2) {
                    error = secondCapture as Ref.ObjectRef<Any?>
                    sent = firstCapture as Ref.IntRef
                    result.throwOnFailure()
                } else {
                    val items: Iterator<*>
                    var response: Response?
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            sent = Ref.IntRef()
                            error = Ref.ObjectRef()
                            // The success counter and the error reference are created fresh for
                            // each run and end up in the posted SyncResult.
                            items = (fourthCapture as List<*>).iterator()
                            response = null
                        }
                        1 -> {
                            items = thirdCapture as Iterator<*>
                            error = secondCapture as Ref.ObjectRef<Any?>
                            sent = firstCapture as Ref.IntRef
                            result.throwOnFailure()
                            // On resume, the response from the send that suspended arrives in
                            // result and is classified at the top of the loop.
                            response = result.getOrNull() as Response
                        }
                        else -> throw IllegalStateException(RESUME_ERROR)
                    }
                    // Send items one by one until a response is not a success.
                    while (true) {
                        // The first pass has no response yet. After that, each Success adds one to
                        // sent and any other response ends sending. For items a, b and c where a
                        // succeeds and b fails, sent is 1 and c is never sent.
                        if (response != null) {
                            if (response is Success) {
                                sent.element++
                            } else {
                                break
                            }
                        }
                        // When the items run out, response is cleared so the classification below
                        // is skipped and error stays null. An empty list posts sent 0 with no
                        // error.
                        if (!items.hasNext()) {
                            response = null
                            break
                        }
                        val item = items.next() as PendingItem
                        val client = service.client
                        // Each item becomes a request built from its key and payload, with false
                        // and Mode.DEFAULT.
                        val request = Request(item.key, false, Mode.DEFAULT, item.payload)
                        firstCapture = sent
                        secondCapture = error
                        thirdCapture = items
                        label = 1
                        val outcome = client.send(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        response = outcome as Response
                    }
                    if (response != null) {
                        // A Failure stores its own error, and Cancelled is recorded as
                        // Interrupted. Any other non-Success response throws
                        // NoWhenBranchMatchedException before anything is posted.
                        if (response is Failure) {
                            error.element = response.error
                        } else {
                            if (response != Cancelled.INSTANCE) {
                                throw NoWhenBranchMatchedException()
                            }
                            error.element = Interrupted.INSTANCE
                        }
                    }
                    // Only the ResetNeeded error triggers a client reset before posting. Every
                    // other error, or none, goes straight to the post.
                    if (error.element == ResetNeeded.INSTANCE) {
                        val client = service.client
                        firstCapture = sent
                        secondCapture = error
                        thirdCapture = null
                        label = 2
                        if (client.reset(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The same counter and error references are passed to SyncResult(0, ...), so the
                // result carries the final count and error.
                service.post(SyncResult(0, error, sent))
                return Unit
            }
            else -> {
                var target = thirdCapture as MutableValue?
                val flag: Boolean
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The flag is always true on this path. It is saved in secondCapture only
                        // because it has to survive the suspension.
                        flag = true
                        val io = IoScheduler.shared
                        // The file and session from slots 4 and 5 build the task, which
                        // Coroutines.switchContext then runs on IoScheduler.shared.
                        val task = p_2(fourthCapture as File, fifthCapture as Session, null, 9)
                        // The target moves from thirdCapture to firstCapture across the
                        // suspension, and the label-1 branch reads it back from there.
                        thirdCapture = null
                        firstCapture = target
                        secondCapture = flag
                        label = 1
                        loaded = Coroutines.switchContext(io, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        flag = secondCapture as Boolean
                        target = firstCapture as MutableValue?
                        result.throwOnFailure()
                        loaded = result.getOrNull()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The target must be non-null at this point, or !! throws. It receives a pair of
                // the flag and whatever the I/O task produced, including null.
                target!!.setValue(Pair(flag, loaded))
                return Unit
            }
        }
    }
}
