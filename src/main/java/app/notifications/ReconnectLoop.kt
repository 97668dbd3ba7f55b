package app.notifications

import app.auth.SessionError
import app.config.AppConfig
import app.session2.AuthState
import app.session2.SessionManager
import app.session2.SourceEmpty
import app.session2.SourceSuccess
import app.session2.SourceValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex

/** Backoff delays (ms) by retry attempt index 0, 1, 2, …; after the last, that last delay repeats. */
private val DELAYS_MS: List<Long> = listOf(1_000, 2_000, 5_000, 10_000, 20_000, 30_000)

class ReconnectLoop(
    val sessionManager: SessionManager,
    private val shell: NotificationShell,
    private val config: AppConfig,
    // MainActivity launches the loop's job (events.ForegroundEventsJob) in this scope.
    @JvmField val scope: CoroutineScope
) {

    private val delaysMs: List<Long> = DELAYS_MS

    init {
        // The list must be non-empty because waitDelay indexes size - 1; an empty list would give
        // index -1.
        require(delaysMs.isNotEmpty())
        require(delaysMs.all { it > 0 })
    }

    // MainActivity starts and stops the job under this lock.
    @JvmField val lock = Object()
    private val loopGate = Mutex()

    @JvmField var job: coroutines.CancellableJob? = null

    /** Ends the stream's job as MainActivity.onStop does (SessionTask mode 2: sync turned off). */
    fun stop() {
        synchronized(lock) {
            job?.cancel(null)
            job = null
        }
    }

    /** Waits for authentication, connects and backs off between attempts while the coroutine is active. */
    suspend fun connectLoop() {
        val ledger = shell.ledger
        val authFlow = sessionManager.authStateFlow
        var attempt = 0
        while (currentCoroutineContext().isActive) {
            try {
                // Suspends until authenticated, so after clearSession the next pass waits here
                // rather than reconnecting.
                authFlow.first { it == AuthState.Authenticated }

                val outcome = sessionManager.refreshSession()

                when (outcome) {
                    is SourceSuccess -> {
                        val sequence = ledger.committedSequence
                        val status = coroutineScope {
                            shell.runOnce(outcome.value, sequence)
                        } ?: continue
                        if (status == SyncStatus.SessionExpired) {
                            sessionManager.signOut()
                        }
                        // A run that advanced the sequence resets the backoff.
                        val progressed = ledger.committedSequence > sequence
                        if (progressed) attempt = 0
                        // Skips the wait when the session was just cleared, so the loop goes
                        // straight back to waiting for authentication.
                        if (authFlow.value == AuthState.Authenticated) {
                            waitDelay(attempt)
                        }
                        // Counted after the wait, so a run without progress waits at the current
                        // step before the next one.
                        if (!progressed) attempt++
                    }
                    is SourceValue -> {
                        val error = outcome.value
                        if (error == SessionError.InvalidSession) {
                            sessionManager.signOut()
                        }
                        waitDelay(attempt++)
                    }
                    // Nothing to wait for; try again right away.
                    SourceEmpty -> Unit
                }
            } catch (ex: CancellationException) {
                // Rethrown so cancellation ends the loop instead of being caught below as a
                // retryable failure.
                throw ex
            } catch (ex: Exception) {
                if (authFlow.value == AuthState.Authenticated) {
                    waitDelay(attempt)
                }
                attempt++
            }
        }
    }

    private suspend fun waitDelay(attempt: Int) {
        // Clamps to the last delay, e.g. attempt 9 gives index 5, which is 30_000 ms.
        val index = attempt.coerceAtMost(delaysMs.size - 1)
        delay(delaysMs[index])
    }
}
