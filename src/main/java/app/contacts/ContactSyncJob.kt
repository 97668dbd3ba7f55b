/*
 * Runs one pull of remote contact changes into the local contacts database and, separately, loads
 * user-picked files into an attachment list. `sync` first resolves the signed-in owner and a
 * session token, pushes pending local requests, then fetches contact settings and stores them in
 * the singleton metadata row. Next it reads the stored cursor and requests up to 30 pages of
 * changes after it. Each page is applied in one transaction, and only while the owner and cursor
 * are unchanged. The database object itself is the lock for every read and write here.
 * `attachFiles` loads files off the main thread and reports the result through the Compose state
 * it is given.
 */
package app.contacts

import android.content.ContentValues
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.attachment.Attachment
import app.attachment.AttachmentError
import app.attachment.loadAttachments
import app.calling.ApiFailure
import app.calling.ApiSuccess
import app.calling.ContactPage
import app.calling.ContactSettings
import app.http.executeRequest
import app.session.SessionError
import app.session.SessionMissing
import app.session.SessionToken
import app.sync.SyncLimitReached
import app.validation.isValidOwnerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSyncJob(
    private val repository: ContactSyncRepository
) {

    /**
     * Returns null when there is no owner or session, or when paging ends normally. It returns an
     * error value from the session, the pending requests or an HTTP call, or `SyncLimitReached`
     * after 30 full pages.
     */
    suspend fun sync(): Any? {
        val database = repository.dbHelper
        val owner = database.ownerUserId
            ?: return null
        val token = when (val session = repository.sessionManager.obtainSession()) {
            is SessionToken -> session.token
            is SessionError -> return session.error
            SessionMissing -> return null
        }
        // Pending local requests are sent before anything is pulled; a non-null result stops the
        // run and is returned unchanged.
        repository.syncPendingRequests(token, owner)?.let { return it }

        val api = repository.api
        val settingsResponse = executeRequest(
            api.client,
            "GET",
            "/api/v1/contact-settings",
            token = token,
            expectedStatus = 200,
            decode = api::decodeSettings
        )

        val settings = when (settingsResponse) {
            is ApiFailure -> return settingsResponse.error
            is ApiSuccess -> settingsResponse.value as ContactSettings
        }

        // The settings are only stored while the same owner is still signed in.
        synchronized(database) {
            val db = database.writableDatabase
            // Throws IllegalArgumentException if a different owner signed in after `owner` was
            // read at the start.
            require(ContactsDatabase.readOwnerUserId(db) == owner)
            val values = ContentValues()
            values.put("default_region", settings.defaultRegion)
            values.put("settings_revision", settings.revision)
            val updatedAt = settings.updatedAt
            if (updatedAt == null) {
                values.putNull("settings_updated_at")
            } else {
                values.put("settings_updated_at", updatedAt.toString())
            }
            // Exactly one row must match both the singleton flag and the owner, otherwise
            // IllegalStateException. The in-memory `_metadata` value changes only after this
            // succeeds.
            check(db.update("contact_metadata", values, "singleton = 1 AND owner_user_id = ?", arrayOf(owner)) == 1)
            database._metadata.value = settings
        }

        // With no metadata row the cursor starts at 0, so the first request asks for changes after
        // 0.
        var after = synchronized(database) {
            database.readableDatabase
                .rawQuery("SELECT cursor FROM contact_metadata WHERE singleton = 1", null)
                .use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L }
        }

        // Pulls at most 30 pages of remote changes per run.
        repeat(30) {
            // Copied into a val so the decode lambda uses the cursor this request sent, not a
            // later value of `after`.
            val requestedAfter = after
            require(requestedAfter >= 0L)
            val pageResponse = executeRequest(
                api.client,
                "GET",
                "/api/v1/contacts?after=$requestedAfter&limit=200",
                token = token,
                expectedStatus = 200,
                maxResponseBytes = 5242880
            ) { body -> api.decodeContactPage(body, requestedAfter) }

            val page = when (pageResponse) {
                is ApiFailure -> return pageResponse.error
                is ApiSuccess -> pageResponse.value as ContactPage
            }

            // `expected` steps through each contact's change sequence. Example: stored cursor 10
            // and page cursor 14 with sequences 11, 13, 14 ends at 14 and passes. Sequences 11, 11
            // fail the strictly-increasing check. An empty page passes only if the page cursor
            // equals the stored cursor.
            var expected = after
            synchronized(database) {
                require(isValidOwnerId(owner) && expected >= 0L && page.cursor >= expected)
                val db = database.writableDatabase
                db.beginTransaction()
                try {
                    // The page is only applied if neither the owner nor the stored cursor moved meanwhile.
                    val unchanged = ContactsDatabase.readOwnerUserId(db) == owner &&
                        db.rawQuery("SELECT cursor FROM contact_metadata WHERE singleton = 1", null)
                            .use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L } == expected
                    // Any failed require throws before `setTransactionSuccessful`, so
                    // `endTransaction` rolls back every contact already written from this page.
                    require(unchanged) { "contact owner or cursor changed" }
                    for (contact in page.contacts) {
                        require(contact.changeSequence > expected && contact.changeSequence <= page.cursor)
                        database.writeContact(db, owner, database.preserveAvatarData(db, owner, contact))
                        expected = contact.changeSequence
                    }
                    require(expected == page.cursor)
                    val values = ContentValues()
                    values.put("cursor", page.cursor)
                    check(db.update("contact_metadata", values, "singleton = 1", null) == 1)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                // Only reached when the transaction committed, because an exception skips it after
                // the finally block; it still runs under the lock.
                database.refreshFlows(db, owner)
            }

            after = page.cursor
            // A page with `hasMore` false ends the run with null; otherwise the next request
            // starts from this page's cursor.
            if (!page.hasMore) return null
        }
        return SyncLimitReached
    }
}

suspend fun attachFiles(
    context: Context,
    selectedUris: List<String>,
    attachments: SnapshotStateList<Attachment>,
    maxCount: Int,
    budget: Int,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>
) {
    // Sets the loading flag and clears any earlier error before the load starts; negative limits
    // are then clamped to 0.
    isLoading.value = true
    error.value = null
    val existingCount = attachments.size
    val countLimit = if (maxCount < 0) 0 else maxCount
    val byteBudget = if (budget < 0) 0 else budget
    // The load runs on the IO dispatcher and is given the current attachment count along with the
    // count and byte limits.
    val outcome = withContext(Dispatchers.IO) {
        loadAttachments(selectedUris, countLimit, context, existingCount, byteBudget)
    }
    isLoading.value = false
    val failure = outcome.error
    // On success every loaded item is appended. On failure nothing is added, and the `when` maps
    // each of the five `AttachmentError` cases to a fixed message, with no else branch.
    if (failure == null) {
        attachments.addAll(outcome.items)
    } else {
        error.value = when (failure) {
            AttachmentError.TooMany -> "一条彩信最多可以包含 8 个内容或附件"
            AttachmentError.Unsupported -> "所选文件格式暂不支持，请选择图片、音频或视频"
            AttachmentError.TooLarge -> "所选内容无法压缩到彩信大小，请减少附件后再试"
            AttachmentError.Unreadable -> "所选文件内容无法识别，请换一个文件再试"
            AttachmentError.CannotOpen -> "所选文件已经不可用，请重新选择"
        }
    }
}
