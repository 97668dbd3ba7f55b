package app.error

// The failure reasons the checked media download (ModelDownloadCoroutine case 2) gives, under the
// names it uses: the same reasons as the HTTP client's (app.api.ApiError folds the names).

/** The TLS handshake or certificate failed (app.api.TlsError). */
@JvmField
val SslError: core.CachedContact = app.api.TlsError.INSTANCE

/** A rejected request or any other failure (app.api.UnknownError). */
@JvmField
val GenericError: core.CachedContact = app.api.UnknownError.INSTANCE
