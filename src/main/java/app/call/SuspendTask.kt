/*
 * Bundles several unrelated suspending jobs into one function object, where the mode set by the
 * constructor decides how invoke casts and uses the two untyped slots and the packed long. The
 * wrappers for calls, items and entries run a block for a run id. They let that kind's skip
 * exception pass quietly, rethrow cancellation, turn any other exception into a finished error
 * state and always release the id. The recovery modes look up a stored record by key and then
 * reset the state, show the record's failure or resume processing it. The creation modes store a
 * new record first and show CreationError if that fails.
 */
package app.call

import app.data.Entry
import app.data.EntryRecordStatus
import app.data.EntryRepository
import app.data.Item
import app.data.ItemRecordStatus
import app.data.ItemRepository
import app.detail.DetailViewModel
import app.detail.EntrySkippedException
import app.detail.EntryStatus
import app.detail.EntryUiState
import app.detail.ItemSkippedException
import app.detail.ItemStatus
import app.detail.ItemUiState
import app.error.CreationError
import app.error.UnexpectedError
import app.gesture.DragHandler
import app.geometry.PackedPosition
import app.layout.PackedOffset
import app.motion.AnimationConfig
import app.motion.OffsetAnimator
import app.sync.SyncService
import app.work.SyncStep
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One suspending step out of several, picked by [mode]. The argument passed to [invoke]
 * is either the id of the run (modes 1, 5, 6, 8 and 9) or the calling coroutine scope.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val value: Long,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    /**
     * The marker argument only selects this overload and is dropped; it gives mode 10, so invoke
     * treats the state as entry state, while the otherwise identical overload below gives mode 7
     * for items.
     */
    constructor(block: suspend (Long) -> Unit, value: Long, viewModel: DetailViewModel, marker: Byte) :
        this(block, viewModel, value, 10)

    constructor(animator: OffsetAnimator, value: Long, config: AnimationConfig) :
        this(animator, config, value, 3)

    constructor(handler: DragHandler, value: Long) :
        this(null, handler, value, 4)

    constructor(block: suspend (Long) -> Unit, value: Long, viewModel: CallViewModel) :
        this(block, viewModel, value, 2)

    constructor(block: suspend (Long) -> Unit, value: Long, viewModel: DetailViewModel) :
        this(block, viewModel, value, 7)

    /**
     * Generic path for modes without a dedicated overload; value is fixed at 0, so any mode built
     * this way that reads value sees 0.
     */
    constructor(owner: Any, argument: Any?, mode: Int) :
        this(owner, argument, 0L, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                // The controller is read from the shared ref when invoke runs, not at
                // construction, so whatever was stored into it by then is what gets collected.
                val ref = first as Ref.ObjectRef<*>
                (ref.element as CallController).state.collect(CallStateCollector(second as CallListener, value, ref))
            }
            1 -> {
                val id = (arg as Number).toLong()
                val viewModel = first as CallViewModel
                val record = viewModel.repository.findCall(second as String)
                val snapshot = viewModel.toSnapshot(record)
                if (snapshot == null) {
                    // No stored call for the key, so the run's state is reset to a default
                    // CallUiState and nothing is started.
                    viewModel.setState(id, CallUiState())
                } else {
                    // Only the run that is still active may record the snapshot's token; holding
                    // lock makes the id check and the write one step, so a run replaced in between
                    // leaves the token alone.
                    synchronized(viewModel.lock) {
                        if (id == viewModel.activeId) {
                            viewModel.activeToken = snapshot.call.token
                        }
                    }
                    // The Recovering state is published before startCall runs.
                    viewModel.setState(id, viewModel.buildState(snapshot, CallStatus.Recovering))
                    viewModel.startCall(id, snapshot, false)
                }
                Unit
            }
            2 -> {
                val viewModel = second as CallViewModel
                try {
                    (first as suspend (Long) -> Unit)(value)
                } catch (e: CallSkippedException) {
                    // a skipped call is not an error
                } catch (e: CancellationException) {
                    // Cancellation is rethrown ahead of the generic catch below, because
                    // java.util.concurrent.CancellationException is an Exception and would
                    // otherwise become an error state and stop the cancel from propagating.
                    throw e
                } catch (e: Exception) {
                    // Any other failure keeps the current UI state but marks it with
                    // UnexpectedError and as finished.
                    viewModel.setState(value, viewModel.uiState.value.copy(error = UnexpectedError, isFinished = true))
                } finally {
                    // Runs on every exit, including skip and cancellation, so the id is released
                    // once per invoke.
                    viewModel.releaseCall(value)
                }
                Unit
            }
            3 -> {
                val animator = first as OffsetAnimator
                val config = second as AnimationConfig
                // value carries both offset components packed into one long; this suspends until
                // animateTo returns.
                animator.offset.animateTo(PackedOffset(value), config.spec)
                Unit
            }
            4 -> {
                val handler = second as DragHandler
                // Here arg is the calling scope, and value is the packed start position of the
                // drag.
                handler.onDragStart(arg as CoroutineScope, PackedPosition(value))
                Unit
            }
            5 -> {
                val id = (arg as Number).toLong()
                val viewModel = first as DetailViewModel
                // Only the first matching record is used; any further records for the same key are
                // ignored.
                val record = (viewModel.repository as ItemRepository).findItems(second as String).firstOrNull()
                if (record == null) {
                    viewModel.setItemState(id, ItemUiState())
                } else if (record.status == ItemRecordStatus.Failed) {
                    // A record that failed earlier is shown as failed with its stored error and is
                    // not processed again.
                    viewModel.setItemState(id, viewModel.buildItemState(record.item, ItemStatus.Failed, error = record.error))
                } else {
                    viewModel.setItemState(id, viewModel.buildItemState(record.item, ItemStatus.Recovering))
                    // The recovery path passes true, whereas the creation path in mode 6 passes
                    // false after storing a new record.
                    viewModel.processItem(id, record, true)
                }
                Unit
            }
            6 -> {
                val id = (arg as Number).toLong()
                val item = second as Item
                val viewModel = first as DetailViewModel
                // runCatching catches every Throwable, including cancellation, so onFailure
                // rethrows CancellationException before mapping other failures to CreationError.
                runCatching { (viewModel.repository as ItemRepository).createItem(item) }.fold(
                    onSuccess = { record ->
                        viewModel.setItemState(id, viewModel.buildItemState(item, ItemStatus.Preparing))
                        viewModel.processItem(id, record, false)
                    },
                    onFailure = {
                        if (it is CancellationException) throw it
                        viewModel.setItemState(id, viewModel.buildItemState(item, ItemStatus.Failed, error = CreationError))
                    },
                )
                Unit
            }
            7 -> {
                val viewModel = second as DetailViewModel
                try {
                    (first as suspend (Long) -> Unit)(value)
                } catch (e: ItemSkippedException) {
                    // a skipped item is not an error
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The current state is cast to ItemUiState; its fields are kept and only
                    // status, error and isFinished change.
                    val state = viewModel.uiState.value as ItemUiState
                    viewModel.setItemState(
                        value,
                        state.copy(status = ItemStatus.Failed, error = UnexpectedError, isFinished = true),
                    )
                } finally {
                    // Released on every exit, as in mode 2.
                    viewModel.releaseItem(value)
                }
                Unit
            }
            8 -> {
                val id = (arg as Number).toLong()
                val viewModel = first as DetailViewModel
                // Same flow as mode 5 but for entries: first record only, null resets, Failed
                // shows the stored error, and anything else is marked Recovering and resumed with
                // true.
                val record = (viewModel.repository as EntryRepository).findEntries(second as String).firstOrNull()
                if (record == null) {
                    viewModel.setEntryState(id, EntryUiState())
                } else if (record.status == EntryRecordStatus.Failed) {
                    viewModel.setEntryState(id, viewModel.buildEntryState(record.entry, EntryStatus.Failed, error = record.error))
                } else {
                    viewModel.setEntryState(id, viewModel.buildEntryState(record.entry, EntryStatus.Recovering))
                    viewModel.processEntry(id, record, true)
                }
                Unit
            }
            9 -> {
                val id = (arg as Number).toLong()
                val entry = second as Entry
                val viewModel = first as DetailViewModel
                // As in mode 6, cancellation escapes runCatching only through the explicit rethrow
                // in onFailure.
                runCatching { (viewModel.repository as EntryRepository).createEntry(entry) }.fold(
                    onSuccess = { record ->
                        viewModel.setEntryState(id, viewModel.buildEntryState(entry, EntryStatus.Preparing))
                        viewModel.processEntry(id, record, false)
                    },
                    onFailure = {
                        if (it is CancellationException) throw it
                        viewModel.setEntryState(id, viewModel.buildEntryState(entry, EntryStatus.Failed, error = CreationError))
                    },
                )
                Unit
            }
            10 -> {
                val viewModel = second as DetailViewModel
                try {
                    (first as suspend (Long) -> Unit)(value)
                } catch (e: EntrySkippedException) {
                    // a skipped entry is not an error
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The current state is cast to EntryUiState and copied with only status, error
                    // and isFinished changed.
                    val state = viewModel.uiState.value as EntryUiState
                    viewModel.setEntryState(
                        value,
                        state.copy(status = EntryStatus.Failed, error = UnexpectedError, isFinished = true),
                    )
                } finally {
                    viewModel.releaseEntry(value)
                }
                Unit
            }
            else -> {
                // Any mode outside 0 to 10 lands here; the key, value and a new SyncStep for the
                // service go to the client, and its result is returned as is.
                val service = first as SyncService
                service.client.execute(second as String, value, SyncStep(service, null))
            }
        }
    }
}
