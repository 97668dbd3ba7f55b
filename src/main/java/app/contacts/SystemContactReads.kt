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

/** The contacts tab's effect that reads the phone's address book once into [result]. */
fun phoneContactsEffect(validator: ContextTextValidator, contacts: List<*>, region: String, result: MutableState<Any?>):
    suspend CoroutineScope.() -> Unit = { result.value = validator.syncContacts(contacts, region) }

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
