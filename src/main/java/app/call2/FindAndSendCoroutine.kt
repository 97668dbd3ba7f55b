/*
 * Finds the contact whose contactId equals targetName in the current HomeState and applies the
 * edited name, favorite flag, avatar and numbers to it through contactSync.applyContactChange.
 */
package app.call2

import app.contacts.ContactAvatar
import app.contacts.ContactEditorInput
import app.contacts.FailedResult
import app.errors.ContactOperationFailure

internal class FindAndSendCoroutine(
  private val viewModel: CallViewModel,
  private val displayName: String,
  private val favorite: Boolean,
  private val avatar: ContactAvatar,
  private val numbers: List<app.calling.PhoneNumberInput>,
  private val targetName: String,
) {

  suspend operator fun invoke(): Any {
    // A non-HomeState value, no match, or more than one match returns FailedResult with
    // AccountUnavailable without reaching contactSync.
    val contact =
      (viewModel.state.value as? HomeState)
        ?.contacts
        ?.singleOrNull { (it as app.calling.Contact).contactId == targetName } as app.calling.Contact?
        ?: return FailedResult(ContactOperationFailure.AccountUnavailable)

    return viewModel.contactSync.applyContactChange(
      contact = contact,
      change = ContactEditorInput(displayName, favorite, avatar, numbers),
    )
  }

}
