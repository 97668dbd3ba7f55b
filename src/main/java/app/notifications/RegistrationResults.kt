package app.notifications

/** Registered: the token is on the server (or was already). */
object Unchanged : RegistrationResult {
    override fun toString(): String = "Unchanged"
}

/** The server's bootstrap offers no push; the local registration was cleared. */
object Disabled : RegistrationResult {
    override fun toString(): String = "Disabled"
}

/** No session: nothing is registered and nothing retried. */
object SignedOut : RegistrationResult {
    override fun toString(): String = "SignedOut"
}
