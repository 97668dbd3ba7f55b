package app.errors

import app.api.ApiError

/**
 * Why a contact operation failed, as ContactSyncRepository types its results (fetchContactById,
 * refreshAll, the reasons that drop a pending create). The kinds are failure reasons like the
 * others (app.api.ApiError): equal to the HTTP client's reason of the same kind, so
 * `reason in setOf(ValidationError, ForbiddenError, ConflictError)` matches a 422, 403 or 409 reply.
 */
interface ContactError : CachedContact

/** 400/422: the server refused the contact (same kind as app.api.ValidationError). */
object ValidationError : ApiError("ValidationError"), ContactError

/** 403 (same kind as app.api.Forbidden). */
object ForbiddenError : ApiError("Forbidden"), ContactError

/** 409: a revision or id conflict (same kind as app.api.Conflict). */
object ConflictError : ApiError("Conflict"), ContactError

/** The server already has a contact under the create's id; the screen says 联系人已存在. */
object DuplicateContactError : ApiError("DuplicateContactError"), ContactError

/** Anything else that went wrong while the operation ran (an exception, not a reply). */
object UnexpectedError : ApiError("UnexpectedError"), ContactError

/**
 * Why a contact edit could not start (FindAndSendCoroutine): the home screen is not there (signed
 * out) or its list has no single contact of that id; the screen says 联系人已不存在.
 */
sealed class ContactOperationFailure(kind: String) : ApiError(kind), ContactError {
    object AccountUnavailable : ContactOperationFailure("AccountUnavailable")
}
