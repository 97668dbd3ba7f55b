package app.callerrors

import app.api.ApiError

// The HTTP client's failure reasons under the names CallController2 compares with
// (`reason != NotFound`, `setOf(NetworkError, ServerError, RequestTimeout, ...)`): each is equal to
// the app.api kind of the same meaning (see app.api.ApiError, which folds the names). The call
// outcomes of this package (CallBusy, CallChanged, LeaseLost, ...) are the calls code's own.

/** app.api.IoError: the server could not be reached. */
object NetworkError : ApiError("NetworkError")

/** app.api.ServerError: 429 or 5xx. */
object ServerError : ApiError("ServerError")

/** app.api.RequestTimeout: 408. */
object RequestTimeout : ApiError("RequestTimeout")

/** app.api.NotFound: 404. */
object NotFound : ApiError("NotFound")

/** app.api.Unauthorized: 401. */
object Unauthorized : ApiError("Unauthorized")
