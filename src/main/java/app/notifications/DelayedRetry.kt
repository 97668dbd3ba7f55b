package app.notifications

import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

class DelayedRetry(val owner: RetryScheduler, val generation: Long) {
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    var attempt = 0
    try {
      while (scope.isActive) {
        // Attempts hold the owner's mutex, so they never overlap with other code locking it.
        val done = owner.mutex.withLock { owner.tryOnce() }
        if (done) {
          return
        }
        // An empty delay list means one attempt only, with no waiting.
        if (owner.delays.isEmpty()) {
          return
        }
        // The last delay is reused once the attempts run past the list
        kotlinx.coroutines.delay(owner.delays.get(minOf(attempt, owner.delays.lastIndex)))
        attempt++
      }
    } finally {
      // Only clear the pending retry if no newer one has replaced it
      synchronized(owner.retryLock) {
        if (owner.retryGeneration == generation) {
          owner.retryJob = null
        }
      }
    }
  }
}
