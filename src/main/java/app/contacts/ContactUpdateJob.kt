/*
 * Sends an edited contact to the server and saves the server's reply locally. The avatar to upload
 * comes from the edit: removed, replaced, or kept. A kept avatar is rebuilt from cached bytes or
 * downloaded first. The request is validated, sent as a PUT with the remote revision, and only a
 * successful response is merged and written to the local database.
 */
package app.contacts

import app.calling.ApiFailure
import app.calling.ApiSuccess
import app.calling.AvatarDownload
import app.calling.AvatarMissing
import app.calling.Contact
import app.calling.ContactApiClient
import app.calling.ContactAvatarUpload
import app.calling.ContactRequest
import app.calling.Downloaded
import app.calling.downloadAvatar
import app.http.executeRequest
import app.sync.AvatarNotFound

class ContactUpdateJob(
    private val edit: ContactEdit,
    private val remoteContact: Contact,
    private val repository: ContactSyncRepository
) {

    /**
     * Returns `UpdateFailed` with the error when the download or PUT fails, or
     * `UpdateFailed(AvatarNotFound)` when the server reports no avatar. Otherwise it returns
     * `ContactUpdated` with the contact the server sent back.
     */
    suspend operator fun invoke(token: String, owner: String): Any? {
        val api = repository.api
        val avatarUpload: ContactAvatarUpload? = when (val change = edit.avatar) {
            is RemoveAvatar -> null
            is ReplaceAvatar -> change.upload
            is KeepAvatar -> {
                val avatarSpec = remoteContact.avatar
                if (avatarSpec == null) {
                    null
                } else {
                    // The existing avatar is downloaded when its bytes are not cached locally.
                    val data = avatarSpec.data
                        ?: when (val downloadResult = api.downloadAvatar(token, remoteContact.contactId, avatarSpec.digest)) {
                            is ApiFailure -> return UpdateFailed(downloadResult.error)
                            is ApiSuccess -> when (val download = downloadResult.value as AvatarDownload) {
                                is Downloaded -> download.data
                                is AvatarMissing -> return UpdateFailed(AvatarNotFound)
                            }
                        }
                    // The media type comes from the remote avatar spec whether the bytes were
                    // cached or downloaded.
                    ContactAvatarUpload(avatarSpec.mediaType, data)
                }
            }
        }

        val request = ContactRequest(remoteContact.contactId, edit.displayName, edit.favorite, avatarUpload, edit.numbers)
        val revision = remoteContact.revision
        // Both checks run before any network call, so an invalid request or a revision of 0 or
        // less throws instead of being sent.
        ContactApiClient.checkRequest(request)
        require(revision > 0L)
        val response = executeRequest(
            api.client,
            "PUT",
            "/api/v1/contacts/" + remoteContact.contactId,
            ContactApiClient.encodeUpdate(request, revision),
            token,
            200,
            maxResponseBytes = 16384
        ) { body -> api.decodeContact(request.contactId, body) }

        return when (response) {
            is ApiFailure -> UpdateFailed(response.error)
            is ApiSuccess -> {
                val parsedContact = response.value as Contact
                // The local save uses the server's contact merged with the uploaded avatar, so
                // nothing is written when the update fails.
                repository.dbHelper.saveContact(owner, repository.mergeResponseBody(parsedContact, avatarUpload))
                ContactUpdated(parsedContact)
            }
        }
    }
}
