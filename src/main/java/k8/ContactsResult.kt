package k8

/**
 * The failure reason app.api.ProtocolError under the name MmsPartCache uses (a part that fails its
 * size or header check); equal to it (see app.api.ApiError, which folds the names).
 */
object ContactsResult : app.api.ApiError("ProtocolError")
