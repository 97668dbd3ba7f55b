/*
 * Wraps the edited name, favorite flag, avatar and numbers in a ContactEditorInput and returns
 * whatever contactSync.runSerialized gives for it.
 */
package app.call2

import app.contacts.ContactAvatar
import app.contacts.ContactEditorInput

internal class SendRequestCoroutine(
  private val viewModel: CallViewModel,
  private val displayName: String,
  private val favorite: Boolean,
  private val avatar: ContactAvatar,
  private val numbers: List<app.calling.PhoneNumberInput>,
) {

  suspend operator fun invoke(): Any =
    viewModel.contactSync.runSerialized(
      ContactEditorInput(displayName, favorite, avatar, numbers)
    )

}
