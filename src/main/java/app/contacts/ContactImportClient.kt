package app.contacts

import app.call2.SyncService
import app.calling.PhoneNumberInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The client the import of the phone's contacts sends each chosen contact with (SuspendTask case
 * 13, through CallViewModel.importClient; AppComponent makes it): a candidate becomes a create
 * (its name, not a favourite, no avatar, its numbers with their labels), queued sealed and posted
 * as the form's creates are. The answer is Success with the contact as the server stored it, or
 * Failure with the reason, which stops the import there.
 */
class ContactImportClient(private val repository: ContactSyncRepository) : SyncService.Client {

    @Suppress("UNCHECKED_CAST")
    override fun send(request: Request, continuation: Continuation<*>): Any? =
        suspend { import(request) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Nothing is kept between requests, so there is nothing to reset. */
    override fun reset(continuation: Continuation<*>): Any? = Unit

    private suspend fun import(request: Request): Response {
        val candidate = request.payload as SystemContactCandidate
        val numbers = candidate.numbers.map { PhoneNumberInput((it as RawSystemContactNumber).label, it.number) }
        val change = ContactEditorInput(candidate.displayName, false, ContactAvatarChange.Empty, numbers)
        return when (val result = repository.runSerialized(change)) {
            is CreatedContact -> Success(result.contact)
            is SyncFailure -> Failure(result.error)
            DuplicateContact -> Failure(app.errors.DuplicateContactError)
            else -> Failure(app.errors.UnexpectedError)
        }
    }
}
