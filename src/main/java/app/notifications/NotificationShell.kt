package app.notifications

import app.events.store.EventLedgerDatabase

/**
 * What the foreground event loop (ReconnectLoop) does with each access token it gets while the
 * activity is started: one sync pass (LayerNode) brings the ledger up to the server, then the
 * event stream (app.core2.IoDispatcher kind 23) is held open from the committed sequence, and
 * every batch it announces wakes another pass. The stream only wakes; the feed is the truth.
 */
class NotificationShell(
    private val sync: LayerNode,
    private val stream: app.core2.IoDispatcher,
) {
    /** The ledger, whose committed sequence tells the loop whether a run made progress. */
    @JvmField
    val ledger: EventLedgerDatabase = sync.eventLedgerDatabase

    /**
     * One run with token (ReconnectLoop's SourceSuccess value). Returns why it ended: the first
     * pass's failure, or the stream's end reason; the loop waits its backoff after either.
     */
    suspend fun runOnce(token: Any?, sequence: Long): SyncStatus? {
        sync.syncFetch(null)?.let { return it }
        val onEvent = object : b2.o0_2 {
            // A batch is taken in when a pass has committed up to its cursor; otherwise the
            // stream ends with Reconciliation and the next run starts from the committed sequence.
            override suspend fun invoke(cursor: Long): Any? =
                sync.syncFetch(null) == null && ledger.committedSequence >= cursor
        }
        return stream.connectEvents(token as String, ledger.committedSequence, onEvent) as SyncStatus
    }
}
