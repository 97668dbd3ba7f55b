package app.session2

import app.model.ConnectionInfo

/**
 * What a SessionManager operation (sign in, restore, change password, sign out) ended with, for the
 * view model to show: Authenticated or PasswordChangeRequired with the user, Failed with the reason
 * (one of the app.api kinds, e.g. Unauthorized for a wrong password or IoError when the server is
 * unreachable), or Done when there is nothing more to say (signed out, or the password changed and
 * the user signs in again).
 */
sealed interface AuthResult

/** Nothing to show: signed out, no stored session, or a finished password change. */
data object Done : AuthResult

/** Signed in; the home screen can open. */
data class Authenticated(val user: ConnectionInfo) : AuthResult

/** Signed in, but the server requires a new password first (must_change_password). */
data class PasswordChangeRequired(val user: ConnectionInfo) : AuthResult

/**
 * The operation failed. reason is any failure name the caller has (a Failure's reason is typed
 * app.core.CachedContact); every failure object is an app.errors.CachedContact, the name that
 * passes every other caller.
 */
class Failed(reason: app.contacts.CachedContact) : AuthResult {
    val reason: app.errors.CachedContact = reason as app.errors.CachedContact

    override fun equals(other: Any?): Boolean = other is Failed && other.reason == reason
    override fun hashCode(): Int = reason.hashCode()
    override fun toString(): String = "Failed(reason=$reason)"
}
