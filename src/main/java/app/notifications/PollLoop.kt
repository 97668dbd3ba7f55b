package app.notifications

import app.status.NetworkUnavailable
import app.status.RequestTimeout
import app.status.ServiceUnavailable
import kotlinx.coroutines.isActive

class PollLoop(val owner: NotificationRegistrar, val generation: Long) {
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    try {
      // One registration attempt follows each delay, so nothing is retried after the last delay
      // even if that attempt failed retryably.
      for (delay in owner.retryDelays) {
        kotlinx.coroutines.delay(delay)
        if (!scope.isActive) {
          break
        }

        val result = owner.attemptRegistration()

        // Only failures with one of these reasons are retried
        val retryable = result is RegistrationFailed &&
          (result.reason == NetworkUnavailable || result.reason == ServiceUnavailable || result.reason == RequestTimeout)
        // Success or any other failure ends polling.
        if (!retryable) {
          break
        }
      }
    } finally {
      // Only clear the poll job if no newer one has replaced it
      synchronized(owner.pollLock) {
        if (owner.pollGeneration == generation) {
          owner.pollJob = null
        }
      }
    }
  }
}
