package app.session2

/**
 * What SessionManager.refreshSession gives a caller that needs an access token: SourceSuccess with
 * the token, SourceValue with the failure reason when a refresh failed, or SourceEmpty when there is
 * no usable session (signed out, or a password change is pending). Other token sources (the event
 * stream's connect) use the same three kinds with their own values. CallController2 reads the same
 * three under AccessTokenResult's names.
 */
sealed interface SourceResult

/** No session to use; the caller waits for a sign-in. */
data object SourceEmpty : SourceResult

/** The value (for SessionManager an access token valid for at least 30 more seconds). */
class SourceSuccess(val value: Any?) : SourceResult, AccessTokenResult.Available {
    /** The value as an access token, the name NotificationRegistrar reads it by. */
    val accessToken: String
        get() = value as String

    override val token: String
        get() = value as String

    override fun equals(other: Any?): Boolean = other is SourceSuccess && other.value == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = "SourceSuccess"
}

/** A failed source, read as SourceError by the MMS part cache. */
interface SourceError {
    val reason: app.errors.CachedContact
}

/** The failure: value is what failed (for SessionManager the refresh's failure reason). */
class SourceValue(val value: Any?) : SourceResult, SourceError, AccessTokenResult.Failed {
    override val reason: app.errors.CachedContact
        get() = value as app.errors.CachedContact

    /** The reason under the name OutgoingMessageSender reads it by (app.auth.TokenError). */
    val error: app.api.ApiError
        get() = value as app.api.ApiError

    override fun equals(other: Any?): Boolean = other is SourceValue && other.value == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = "SourceValue(value=$value)"
}

/**
 * The same token results under the names CallController2 matches: Available (SourceSuccess) and
 * Failed (SourceValue); with a SourceEmpty branch a `when` over a SourceResult is exhaustive.
 */
sealed interface AccessTokenResult {
    sealed interface Available : AccessTokenResult {
        val token: String
    }

    sealed interface Failed : AccessTokenResult {
        val reason: app.errors.CachedContact
    }
}
