package app.notifications

import app.libversion.ComponentProvider

class RefreshTask(val owner: NotificationRegistrar, val caseId: Int) : Function2<Any?, Any?, Any?> {
  /** The form ForwarderMessagingService launches: (registrar, continuation, caseId). */
  constructor(owner: NotificationRegistrar, completion: Any?, caseId: Int) : this(owner, caseId)

  /** launch's block: (scope, continuation) -> result or COROUTINE_SUSPENDED. */
  override fun invoke(scope: Any?, continuation: Any?): Any? =
    ca.b0_2.callSuspend(continuation as kotlin.coroutines.Continuation<*>) {
      run(scope as? kotlinx.coroutines.CoroutineScope ?: owner.scope)
    }

  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    // Zero keeps the registration in step with the account state; any other caseId, including
    // negative ones, re-sends the stored token once.
    if (caseId == 0) {
      // Collecting never completes normally
      // Signing in (or a restored session) registers: the mobile bootstrap, then the token.
      owner.sessionManager.authStateFlow.collect {
        if (it == app.session2.AuthState.Authenticated) owner.ensureRegistered()
      }
      ComponentProvider.failNotImplemented()
    } else {
      owner.refreshRegistration()
    }
  }
}
