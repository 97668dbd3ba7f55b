package app.calling

import java.io.IOException
import java.net.HttpURLConnection
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The avatar download's outcome under the name ContactUpdateJob uses. */
typealias AvatarDownload = ToggleContinuation

/** The download's no-bytes outcome under the name ContactUpdateJob uses. */
typealias AvatarMissing = ContactEmpty

/** The failed request result under the name the contact jobs use (its reason read as `error`). */
typealias ApiFailure = Failure

/**
 * Downloads a contact's avatar (GET /api/v1/contacts/{id}/avatar) as AvatarFetchCoroutine's
 * getContactAvatar does: an image reply (not JSON, so not through the JSON client) whose bytes,
 * at least 12 and at most 256 KiB, hash to the digest the contact names and come with that digest
 * as ETag. A 404 is AvatarMissing (the avatar is gone), 401 Unauthorized, 429 and 5xx ServerError,
 * a reply that breaks a rule ProtocolError, no connection IoError (TlsError for TLS).
 */
@Suppress("UNCHECKED_CAST")
suspend fun ContactApi.downloadAvatar(token: String, contactId: String, digest: String): ApiResult<AvatarDownload> {
    // contactId goes into the path, so it and the digest are checked before any URL is built.
    require(ContactApi.isUuidV7(contactId) && ContactApi.SHA256_HEX_PATTERN.c(digest))
    val outcome: Any = withContext(Dispatchers.IO) {
        try {
            val connection: HttpURLConnection = limits.openConnection(baseUri.resolve("/api/v1/contacts/$contactId/avatar"))
            try {
                connection.requestMethod = "GET"
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 8_000
                connection.readTimeout = 12_000
                connection.useCaches = false
                connection.setRequestProperty("Authorization", "Bearer $token")
                connection.setRequestProperty("Accept", "image/jpeg, image/png, image/webp")
                connection.setRequestProperty("Cache-Control", "no-store")
                when (val status = connection.responseCode) {
                    200 -> {
                        val type = connection.contentType?.substringBefore(';')?.trim()
                        val bytes = if (type != null && type in ContactApi.IMAGE_MEDIA_TYPES) {
                            ContactApi.readLimited(this@downloadAvatar, connection.inputStream)
                        } else {
                            null
                        }
                        if (type == null || bytes == null || bytes.size < 12 ||
                            ContactApi.sha256Hex(this@downloadAvatar, bytes) != digest ||
                            connection.getHeaderField("ETag") != "\"$digest\""
                        ) {
                            Failure(app.api.ProtocolError.INSTANCE)
                        } else {
                            ApiSuccess<AvatarDownload>(Downloaded(type, digest, bytes))
                        }
                    }
                    404 -> ApiSuccess<AvatarDownload>(ContactEmpty.INSTANCE)
                    401 -> Failure(app.api.Unauthorized.INSTANCE)
                    else -> Failure(if (status == 429 || status >= 500) app.api.ServerError.INSTANCE else app.api.ProtocolError.INSTANCE)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: SSLException) {
            Failure(app.api.TlsError.INSTANCE)
        } catch (e: IOException) {
            Failure(app.api.IoError.INSTANCE)
        }
    }
    return outcome as ApiResult<AvatarDownload>
}
