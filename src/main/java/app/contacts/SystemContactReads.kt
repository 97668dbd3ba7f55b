package app.contacts

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.calling.ContactAvatarUpload
import app.task.SuspendTask2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Reads the phone's address book for an import (SuspendTask2 case 1, on the IO dispatcher): the
 * candidates not yet kept (ReadyResult), NoPermissionResult without READ_CONTACTS, or EmptyContacts
 * when the provider gives nothing or fails.
 */
suspend fun ContextTextValidator.syncContacts(contacts: List<*>, region: String): Any? =
    runOnIo(SuspendTask2(this, contacts, region, null, 1))

/**
 * A picked image as a contact's avatar (SuspendTask2 case 2, on the IO dispatcher): scaled to at
 * most 512 px and sent as a JPEG of at most 256 KiB; null when it cannot be read as an image.
 */
suspend fun prepareAvatar(context: Context, uri: Uri): ContactAvatarUpload? =
    runOnIo(SuspendTask2(context, uri, null, 2)) as ContactAvatarUpload?

/** Runs a decompiled suspend lambda on the IO dispatcher (withContext as the decompiled code calls it, ca.b0_2.I). */
private suspend fun runOnIo(task: SuspendTask2): Any? = ca.b0_2.I(Dispatchers.IO, task)

/**
 * The contact form's effect for a picked image: the avatar becomes a replacement with it, or
 * [unreadable] says the image could not be used.
 */
fun pickedAvatarEffect(context: Context, uri: Uri, avatar: MutableState<Any?>, unreadable: MutableState<Any?>):
    suspend CoroutineScope.() -> Unit = {
        val upload = prepareAvatar(context, uri)
        if (upload != null) {
            avatar.value = ContactAvatarChange.ReplaceUpload(upload)
            unreadable.value = false
        } else {
            unreadable.value = true
        }
    }

/**
 * The import's read of the phone's address book as the contacts tab's effect: the first commit's
 * ContactSyncCoroutine, keyed by the caller on whether READ_CONTACTS is granted, how often the
 * request was answered and whether a read is asked for. [requested] asks for a read; [slot] is the
 * answer count when the permission was last asked for (-1: not asked).
 */
fun importReadEffect(
    granted: Boolean,
    answers: Int,
    validator: ContextTextValidator,
    home: app.call2.HomeState,
    requested: MutableState<Boolean>,
    slot: androidx.compose.runtime.MutableIntState,
    message: MutableState<String?>,
    reading: MutableState<Boolean>,
    result: MutableState<ReadyResult?>,
    refused: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    app.call2.ContactSyncCoroutine(granted, answers, validator, home, requested, slot, message, reading, result, refused)(this)
}
