/*
 * Bridges an ObserverSource subscription into a cancellable suspension, returning whatever value
 * the observer resumes with.
 */
package app.notifications

import app.call.ContinuationObserver
import app.source.ObserverSource
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendAwait(val source: ObserverSource, val caseId: Int) {
  // Suspends until the subscribed observer resumes the continuation
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any? {
    // Zero passes 3 to ContinuationObserver; any other caseId passes 4, and nothing else differs.
    if (caseId == 0) {
      return suspendCancellableCoroutine<Any?> { continuation -> source.subscribe(ContinuationObserver(continuation, 3)) }
    } else {
      return suspendCancellableCoroutine<Any?> { continuation -> source.subscribe(ContinuationObserver(continuation, 4)) }
    }
  }
}
