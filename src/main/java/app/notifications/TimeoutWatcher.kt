/*
 * Re-checks the session status after each entry in delays, ending on cancellation, a null or
 * non-retryable status, or the list's end; on exit watchJob may be cleared under watchLock.
 */
package app.notifications

import kotlinx.coroutines.isActive

class TimeoutWatcher(val session: RetryScheduler, val generation: Long) {
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    try {
      // An empty list skips polling.
      for (delay in session.delays) {
        kotlinx.coroutines.delay(delay)
        if (!scope.isActive) break
        val status = session.fetchStatus(null)
        if (status == null || !RetryScheduler.isRetryable(status)) break
      }
    } finally {
      // Only clear the watcher if no newer one has replaced it
      synchronized(session.watchLock) {
        if (session.watchGeneration == generation) {
          session.watchJob = null
        }
      }
    }
  }
}
