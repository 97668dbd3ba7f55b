package k8

// The failure reasons MmsPartCache keeps for a part it could not load, under the names it uses.
// Each is a value equal to the reason of the same kind under any other name (app.api.ApiError).

/** 429 or 5xx (app.api.ServerError); retried. */
object SyncDone : app.api.ApiError("ServerError")

/** The download did not complete (no network, a short body, a cancelled fetch); retried. */
object TransientError : app.api.ApiError("IoError")

/** No usable session to download with; the user has to sign in. */
object NoSession : app.api.ApiError("NoSession")

/** The downloaded bytes are not the announced part (size or header); the file is dropped. */
object CorruptData : app.api.ApiError("CorruptData")
