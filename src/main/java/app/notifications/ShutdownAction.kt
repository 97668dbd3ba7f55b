/*
 * Branches on caseId: zero hands a DrawTask to the bootstrap store's dispatcher; other values
 * fetch the status once and then retry or stop.
 */
package app.notifications

import app.draw.DrawTask
import app.libversion.ComponentProvider

class ShutdownAction(val session: RetryScheduler, val caseId: Int) {
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    if (caseId == 0) {
      // Collecting never completes normally
      session.bootstrapStore.scope.dispatcher.runSafely(DrawTask(7, session))
      ComponentProvider.failNotImplemented()
    } else {
      val status = session.fetchStatus(null)
      // A null or non-retryable status stops the session.
      if (status != null && RetryScheduler.isRetryable(status)) {
        session.scheduleRetry()
      } else {
        session.stop()
      }
    }
  }
}
