package app.session

/**
 * The signed-in session as a contact job asks for it before a request: the access token, the
 * reason it could not be had (a failed refresh), or no session at all (signed out).
 */
sealed interface SessionLookup

class SessionToken(val token: String) : SessionLookup

class SessionError(val error: Any) : SessionLookup

object SessionMissing : SessionLookup
