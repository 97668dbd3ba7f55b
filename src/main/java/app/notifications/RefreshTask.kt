package app.notifications

import app.libversion.ComponentProvider
import app.draw.DrawTask

class RefreshTask(val owner: NotificationRegistrar, val caseId: Int) {
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    // Zero starts the drawing task; any other caseId, including negative ones, refreshes the
    // token.
    if (caseId == 0) {
      // Collecting never completes normally
      owner.bootstrapStore.scope.dispatcher.runSafely(DrawTask(8, owner))
      ComponentProvider.failNotImplemented()
    } else {
      owner.refreshToken()
    }
  }
}
