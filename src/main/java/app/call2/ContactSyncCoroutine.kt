/*
 * Runs one contact sync pass, gated by enabledFlag, and reports the outcome through Compose state
 * holders. With sync disabled, it resets the flag and slot and posts a message only when the slot
 * holds a different owner. Otherwise it resets them and sets busy. It then runs syncContacts on
 * the IO dispatcher and routes the result to errorState, noPhoneState or messageState before
 * clearing busy.
 */
package app.call2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.contacts.syncContacts
import contacts.NoPermissionResult as Busy
import app.contacts.ContextTextValidator
import app.contacts.ReadyResult
import contacts.EmptyContacts as Unreadable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactSyncCoroutine(
  private val syncEnabled: Boolean,
  private val ownerId: Int,
  private val repository: ContextTextValidator,
  private val contactState: HomeState,
  private val enabledFlag: MutableState<Boolean>,
  private val contactSlot: MutableIntState,
  private val messageState: MutableState<String?>,
  private val busyState: MutableState<Boolean>,
  private val errorState: MutableState<ReadyResult?>,
  private val noPhoneState: MutableState<Boolean>,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    if (!enabledFlag.value) return

    if (!syncEnabled) {
      // A slot of -1, or one equal to ownerId, leaves all state unchanged. For example, slot 3
      // with ownerId 5 resets the flag and slot and posts the message.
      if (contactSlot.intValue >= 0 && ownerId != contactSlot.intValue) {
        enabledFlag.value = false
        contactSlot.intValue = -1
        messageState.value = "没有开启联系人权限，仍可手工新建"
      }
      return
    }

    // Flag and slot are reset before suspending, so a call made during the IO wait returns at the
    // flag check.
    enabledFlag.value = false
    contactSlot.intValue = -1
    busyState.value = true
    messageState.value = null
    val contacts = contactState.contacts
    val accountName = contactState.contactSettings.defaultRegion
    when (
      val result =
        withContext(Dispatchers.IO) {
          repository.syncContacts(contacts, accountName)
        }
    ) {
      is app.contacts.ReadyResult -> errorState.value = result
      Busy -> noPhoneState.value = true
      Unreadable -> messageState.value = "暂时无法读取手机联系人，请稍后重试"
    }
    busyState.value = false
  }

}
