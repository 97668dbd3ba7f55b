package app.storage

/**
 * Where SessionManager keeps the session across restarts. Every method may throw; SessionManager
 * treats a failed load or save as no session (it signs out rather than keep memory and storage
 * apart).
 */
interface SessionStore {
    /** The stored session, or null when there is none. */
    fun load(): PersistedSession?

    /** Replaces the stored session. */
    fun save(session: PersistedSession)

    /** Removes the stored session. */
    fun clear()
}
