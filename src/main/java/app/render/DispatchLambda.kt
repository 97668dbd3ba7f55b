package app.render

import app.call2.CallViewModel

/**
 * Coroutine bodies launched with ca.b0_2.z (the block is a suspend function of the scope);
 * [caseId] selects the body: 16 refreshes the contact [second] that the view model [first] just
 * opened (ActionLambda cases 20 and 24); 12 runs the sync pass a push woke (ForwarderMessagingService:
 * [first] the push.MessageRepository, [second] the envelope). The third argument is the decompiled code's continuation
 * slot, always null here.
 */
class DispatchLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (caseId) {
            16 -> (first as CallViewModel).contactsRepository.refreshContact(second as String)
            // A push taken in by the running app: one sync pass woken by its envelope.
            12 -> (first as push.MessageRepository).handle(second as app.notifications.PushEnvelope)
            else -> throw IllegalArgumentException("DispatchLambda case $caseId")
        }
        return Unit
    }
}
