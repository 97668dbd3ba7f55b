package app.attachment

import android.content.Context
import android.net.Uri
import app.calling.MmsPartData

/** An MMS part picked to send, under the name the compose screen's list holds it by. */
typealias Attachment = MmsPartData

/**
 * Reads the picked files into MMS parts (AttachmentLoader: count, type and size checks), on the
 * caller's dispatcher. existingCount parts are already attached.
 */
@Suppress("UNCHECKED_CAST")
fun loadAttachments(uris: List<String>, maxCount: Int, context: Context, existingCount: Int, budget: Int): AttachmentOutcome =
    AttachmentLoader(uris.map { Uri.parse(it) }, maxCount, context, existingCount, budget, null).o(Unit) as AttachmentOutcome
