/*
 * Runs the controller's session for one id and target while holding the controller's mutex, so
 * runs made through this mutex do not overlap.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class LockedCallCoroutine(
  private val fetchServerAndCallback: CallController,
  private val offerSdpAndSequenceIds: Long,
  private val endCall: CallMediaTarget,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    fetchServerAndCallback.mutex.withLock {
      fetchServerAndCallback.runSession(offerSdpAndSequenceIds, endCall)
    }
  }
}
