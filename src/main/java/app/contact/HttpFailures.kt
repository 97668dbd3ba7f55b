package app.contact

import app.api.ApiError

// The HTTP client's failure reasons under the names NotificationRegistrar compares with: each is
// equal to the app.api kind of the same meaning (see app.api.ApiError, which folds the names).
// The registrar's own reasons here (FailureReason, Throttled, Transient) are the push code's.

/** app.api.Unauthorized: 401. */
object Unauthorized : ApiError("Unauthorized")

/** app.api.ServerError: 429 or 5xx (the name AvatarFetchCoroutine and the registrar use). */
object SyncDone : ApiError("SyncDone")

/**
 * A failure reason as NotificationRegistrar keeps it: the reason an ApiResult failure carries
 * (app.core.CachedContact), so a reason from the HTTP client, a session refresh or the registrar
 * itself fits.
 */
typealias FailureReason = app.core.CachedContact

/** A registration that did not reach the server (app.api.IoError); retried on the schedule. */
object Transient : ApiError("IoError")

/** A registration the server did not answer in time (app.api.RequestTimeout); retried on the schedule. */
object Throttled : ApiError("RequestTimeout")
