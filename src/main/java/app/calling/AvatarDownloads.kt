package app.calling

import java.security.MessageDigest

/** The avatar download's outcome under the name ContactUpdateJob uses. */
typealias AvatarDownload = ToggleContinuation

/** The failed request result under the name the contact jobs use (its reason read as `error`). */
typealias ApiFailure = Failure

/**
 * Downloads a contact's avatar (GET /api/v1/contacts/{id}/avatar), whose bytes must hash to the
 * digest the contact names. A 404 is AvatarMissing, not a failure; bytes that do not match the
 * digest are a ProtocolError.
 */
suspend fun ContactApi.downloadAvatar(token: String, contactId: String, digest: String): ApiResult<AvatarDownload> {
    val result = client.send(
        "GET",
        "/api/v1/contacts/$contactId/avatar",
        null,
        token,
        200,
        emptySet(),
        262144,
    ) { bytes -> bytes }
    return when (result) {
        is Failure ->
            if (result.reason == app.api.NotFound.INSTANCE) ApiSuccess(AvatarMissing.INSTANCE) else Failure(result.reason)
        is ApiSuccess -> {
            val bytes = result.value
            val hex = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            if (hex != digest) {
                Failure(app.api.ProtocolError(null))
            } else {
                ApiSuccess(Downloaded(imageMediaType(bytes), digest, bytes))
            }
        }
    }
}

/** The image type by its first bytes (JPEG, PNG, WebP: the types a contact avatar may have). */
private fun imageMediaType(bytes: ByteArray): String = when {
    bytes.size >= 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "image/jpeg"
    bytes.size >= 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() -> "image/png"
    bytes.size >= 12 && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP" -> "image/webp"
    else -> "application/octet-stream"
}
