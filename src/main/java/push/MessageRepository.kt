package push

import app.notifications.LayerNode
import app.notifications.PushEnvelope
import app.notifications.PushEnvelopeParser
import app.notifications.SyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a data push does while the app runs signed in (ForwarderMessagingService, AuthState
 * Authenticated): it wakes a sync pass of the sync owner, so the new call, message or MMS reaches
 * app-events.db (and from there the screens and the notifications) without waiting for the event
 * stream. The first push after the app started runs one full pass instead (initialize); later ones
 * pass their envelope, so a push about an event the ledger already holds costs nothing. The feed
 * stays the truth: the push only wakes.
 */
class MessageRepository(
    @JvmField val sync: LayerNode,
    @JvmField val scope: CoroutineScope,
) {
    /** Set once the first full pass has been started. */
    @Volatile
    @JvmField
    var initialized: Boolean = false

    @Volatile
    private var closed: Boolean = false

    /** Whether pushes are taken in; false once closed (the app component is going away). */
    fun isActive(): Boolean = !closed

    fun close() {
        closed = true
    }

    /** Starts one full sync pass, once. */
    fun initialize() {
        if (initialized) return
        initialized = true
        scope.launch { sync.syncFetch(null) }
    }

    /** The push's envelope, or null when its data is not a valid envelope. */
    fun envelopeFrom(data: Map<*, *>): PushEnvelope? = PushEnvelopeParser.parseEnvelope(data)

    /** One sync pass woken by envelope (DispatchLambda case 12). */
    suspend fun handle(envelope: PushEnvelope): SyncStatus? = sync.syncFetch(envelope)
}
